package app.di

import app.analytics.AnalyticsTracker
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.profile.viewmodel.ProfileViewModel
import app.story.repository.UserLocalRepository
import app.ui.util.StringResolver
import b.f.a.c.h.k_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ProfileViewModel from resolved definitions. packageManager is read from whatever
 * k_2.h(scope) returns, so that value must expose one.
 */
val PackageInfoViewModelDef: (Scope, DefinitionParameters) -> ProfileViewModel = { scope, it ->
    ProfileViewModel(
        packageManager = k_2.h(scope).packageManager,
        stringResolver = scope.get(StringResolver::class, null, null),
        analytics = scope.get(AnalyticsTracker::class, null, null),
        preferences = scope.get(AppPreferences::class, null, null),
        userSession = scope.get(UserSession::class, null, null),
        libraryRepository = scope.get(UserLocalRepository::class, null, null)
    )
}
