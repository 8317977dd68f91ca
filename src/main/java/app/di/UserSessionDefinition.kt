/*
 * Creates UserSession from the Android context registered with Koin; androidContext() throws if no
 * context was provided when Koin started.
 */
package app.di

import app.preferences.UserSession
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built exactly like AppPreferences, from the scope's Android context.
 */
object UserSessionDefinition : Function2<Scope, DefinitionParameters, UserSession> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): UserSession {
    return UserSession(p1.androidContext())
  }

}
