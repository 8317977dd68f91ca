/*
 * Builds StoryRepository from StoryApi as remoteService and StoryDao as localCache, the same pair
 * StoryListRepositoryDef passes under those names.
 */
package app.di

import app.network.api.StoryApi
import app.story.dao.StoryDao
import app.story.repository.StoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val StoryRepositoryDef: (Scope, DefinitionParameters) -> StoryRepository = { scope, it ->
    StoryRepository(
        remoteService = scope.get(StoryApi::class, null, null),
        localCache = scope.get(StoryDao::class, null, null)
    )
}
