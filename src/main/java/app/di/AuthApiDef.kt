/*
 * Creates the AuthApi implementation by calling create on whatever Retrofit the scope resolves
 * without a qualifier.
 */
package app.di

import app.network.api.AuthApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val AuthApiDef: (Scope, DefinitionParameters) -> AuthApi = { scope, it ->
    scope.get<Retrofit>(Retrofit::class, null, null).create(AuthApi::class.java)
}
