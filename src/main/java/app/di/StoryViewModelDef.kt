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
val StoryViewModelDef: (Scope, DefinitionParameters) -> StoryViewModel = { scope, it ->
    StoryViewModel(
        storyId = it.elementAt(0, String::class),
        fromDownloaded = it.elementAt(1, Boolean::class),
        repository = scope.get(StoryRepository::class, null, null),
        userSession = scope.get(UserSession::class, null, null),
        storyCache = scope.get(StoryCache::class, null, null),
        preferences = scope.get(AppPreferences::class, null, null),
        stringResolver = scope.get(StringResolver::class, null, null),
        analytics = scope.get(AnalyticsTracker::class, null, null),
        likedStoryRepository = scope.get(StoryListRepository::class, null, null)
    )
}
