/*
 * Builds StoryListRepository from StoryApi for remote calls and three DAOs resolved separately
 * from the scope.
 */
package app.di

import app.network.api.StoryApi
import app.story.dao.BannerDao
import app.story.dao.StoryDao
import app.story.dao.StoryPreviewDao
import app.story.repository.StoryListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The argument names map the types as follows: StoryPreviewDao to storyListCache, BannerDao to
 * bannerCache and StoryDao to localCache.
 */
val StoryListRepositoryDef: (Scope, DefinitionParameters) -> StoryListRepository = { scope, it ->
    StoryListRepository(
        remoteService = scope.get(StoryApi::class, null, null),
        storyListCache = scope.get(StoryPreviewDao::class, null, null),
        bannerCache = scope.get(BannerDao::class, null, null),
        localCache = scope.get(StoryDao::class, null, null)
    )
}
