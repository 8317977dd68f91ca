package app.di

import app.preferences.UserSession
import b.f.a.c.h.k_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built exactly like AppPreferences, from k_2.h applied to the scope.
 */
object UserPreferencesDefinition : Function2<Scope, DefinitionParameters, UserSession> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): UserSession {
    return UserSession(k_2.h(p1))
  }

}
