/*
 * Builds MainViewModel from six dependencies resolved from the scope: the string resolver, the
 * analytics tracker, both preference stores, and the story and payment APIs.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.main.MainViewModel
import app.network.api.PaymentApi
import app.network.api.StoryApi
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.ui.util.StringResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The tracker is requested as AnalyticsTracker, while AnalyticsTrackerDef is typed as
 * JsonAnalyticsTracker, so resolution depends on how that definition is registered.
 */
val MainViewModelDef: (Scope, DefinitionParameters) -> MainViewModel = { scope, it ->
    MainViewModel(
        resourceProvider = scope.get(StringResolver::class, null, null),
        analyticLogger = scope.get(AnalyticsTracker::class, null, null),
        userPreferences = scope.get(UserSession::class, null, null),
        appPreferences = scope.get(AppPreferences::class, null, null),
        storyService = scope.get(StoryApi::class, null, null),
        subscriptionService = scope.get(PaymentApi::class, null, null)
    )
}
