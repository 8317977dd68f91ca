/*
 * Builds AuthSharedViewModel from the scope's AuthenticationRepository and StringResolver. Both
 * must be resolvable when the lambda runs, because each get call uses no qualifier and no
 * parameters.
 */
package app.di

import app.auth.state.AuthSharedViewModel
import app.story.repository.AuthenticationRepository
import app.ui.util.StringResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AuthSharedViewModelDef: (Scope, DefinitionParameters) -> AuthSharedViewModel = { scope, it ->
    AuthSharedViewModel(
        repository = scope.get(AuthenticationRepository::class, null, null),
        resourceProvider = scope.get(StringResolver::class, null, null)
    )
}
