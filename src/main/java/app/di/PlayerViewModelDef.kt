/*
 * Builds PlayerViewModel with only the UserSession from the scope, passed as userPreferences. The
 * definition parameters are not read.
 */
package app.di

import app.preferences.UserSession
import app.story.viewmodel.PlayerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PlayerViewModelDef: (Scope, DefinitionParameters) -> PlayerViewModel = { scope, it ->
    PlayerViewModel(
        userPreferences = scope.get(UserSession::class, null, null)
    )
}
