/*
 * Builds HomeViewModel around the HomeRepository that the scope resolves, so a HomeRepository
 * definition must be reachable from this scope.
 */
package app.di

import app.home.HomeViewModel
import app.story.repository.HomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HomeViewModelDef: (Scope, DefinitionParameters) -> HomeViewModel = { scope, it ->
    HomeViewModel(
        repository = scope.get(HomeRepository::class, null, null)
    )
}
