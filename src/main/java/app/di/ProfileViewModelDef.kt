package app.di

import app.analytics.AnalyticsTracker
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.profile.viewmodel.ProfileViewModel
import app.story.repository.UserLocalRepository
import app.ui.util.StringResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ProfileViewModel from resolved definitions. packageManager is read from whatever
 * scope.androidContext() returns, so that value must expose one.
 */
val ProfileViewModelDef: (Scope, DefinitionParameters) -> ProfileViewModel = { scope, it ->
    ProfileViewModel(
        packageManager = scope.androidContext().packageManager,
        resourceProvider = scope.get(StringResolver::class, null, null),
        analyticLogger = scope.get(AnalyticsTracker::class, null, null),
        appPreferences = scope.get(AppPreferences::class, null, null),
        userPreferences = scope.get(UserSession::class, null, null),
        messageRepository = scope.get(UserLocalRepository::class, null, null)
    )
}
