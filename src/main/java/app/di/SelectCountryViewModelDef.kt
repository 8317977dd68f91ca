/*
 * Builds SelectCountryViewModel on AuthenticationRepository, the type AuthSharedViewModelDef also
 * resolves, fetched from the scope without a qualifier or parameters.
 */
package app.di

import app.auth.ui.SelectCountryViewModel
import app.story.repository.AuthenticationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SelectCountryViewModelDef: (Scope, DefinitionParameters) -> SelectCountryViewModel = { scope, it ->
    SelectCountryViewModel(
        authRepository = scope.get(AuthenticationRepository::class, null, null)
    )
}
