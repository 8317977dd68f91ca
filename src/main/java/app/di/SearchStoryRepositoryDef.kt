/*
 * Builds SearchStoryRepository from a StoryPreviewDao, the StoryApi web service and UserSession,
 * all resolved from the scope.
 */
package app.di

import app.network.api.StoryApi
import app.preferences.UserSession
import app.story.dao.StoryPreviewDao
import app.story.repository.SearchStoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * StoryPreviewDao is passed as localCache here, while StoryListRepositoryDef passes the same type
 * as storyListCache.
 */
val SearchStoryRepositoryDef: (Scope, DefinitionParameters) -> SearchStoryRepository = { scope, it ->
    SearchStoryRepository(
        localCache = scope.get(StoryPreviewDao::class, null, null),
        webService = scope.get(StoryApi::class, null, null),
        userPreferences = scope.get(UserSession::class, null, null)
    )
}
