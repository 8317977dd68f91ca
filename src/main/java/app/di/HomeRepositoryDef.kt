package app.di

import app.network.api.HomeApi
import app.story.repository.HomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * HomeRepository needs only HomeApi, which HomeApiDef can produce.
 */
val HomeRepositoryDef: (Scope, DefinitionParameters) -> HomeRepository = { scope, it ->
    HomeRepository(scope.get(HomeApi::class, null, null))
}
