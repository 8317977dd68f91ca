/*
 * Koin definition that builds AppPreferences from the scope's Android context and ignores any
 * definition parameters passed in.
 */
package app.di

import app.preferences.AppPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppPreferencesDefinition : Function2<Scope, DefinitionParameters, AppPreferences> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): AppPreferences {
    return AppPreferences(p1.androidContext())
  }

}
