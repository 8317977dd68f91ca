package app.di

import app.analytics.AnalyticsTracker
import app.media.download.StoryCache
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.story.details.StoryViewModel
import app.story.repository.StoryListRepository
import app.story.repository.StoryRepository
import app.ui.util.StringResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass the story id String at index 0, then the fromDownloaded Boolean at index 1. A
 * missing or mistyped element throws before the view model is built.
 */
val StoryDetailsViewModelDef: (Scope, DefinitionParameters) -> StoryViewModel = { scope, it ->
    StoryViewModel(
        storyID = it.elementAt(0, String::class),
        isLocal = it.elementAt(1, Boolean::class),
        storyRepo = scope.get(StoryRepository::class, null, null),
        userPreferences = scope.get(UserSession::class, null, null),
        mediaCache = scope.get(StoryCache::class, null, null),
        appPreferences = scope.get(AppPreferences::class, null, null),
        resourceProvider = scope.get(StringResolver::class, null, null),
        analyticLogger = scope.get(AnalyticsTracker::class, null, null),
        storyListRepository = scope.get(StoryListRepository::class, null, null)
    )
}
