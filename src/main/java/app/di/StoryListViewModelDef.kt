package app.di

import app.analytics.AnalyticsTracker
import app.preferences.UserSession
import app.story.list.StoryListViewModel
import app.story.repository.StoryListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This builds app.story.list.StoryListViewModel, not the library's CachedStoriesViewModel from
 * CachedStoriesViewModelDef.
 */
val StoryListViewModelDef: (Scope, DefinitionParameters) -> StoryListViewModel = { scope, it ->
    StoryListViewModel(
        repository = scope.get(StoryListRepository::class, null, null),
        userPreferences = scope.get(UserSession::class, null, null),
        analyticLogger = scope.get(AnalyticsTracker::class, null, null)
    )
}
