package app.di

import app.network.api.StoryApi
import app.story.dao.BannerDao
import app.story.dao.StoryDao
import app.story.dao.StoryPreviewDao
import app.story.repository.StoryListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * StoryPreviewDao is passed as searchStoryDao. StoryViewModel, LikedStoriesViewModel and
 * StoryListViewModel resolve this type.
 */
val SaveUseCaseDef: (Scope, DefinitionParameters) -> StoryListRepository = { scope, it ->
    StoryListRepository(
        apiService = scope.get(StoryApi::class, null, null),
        searchStoryDao = scope.get(StoryPreviewDao::class, null, null),
        bannerDao = scope.get(BannerDao::class, null, null),
        storyDao = scope.get(StoryDao::class, null, null)
    )
}
