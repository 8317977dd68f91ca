/*
 * Creates the SupportApi implementation from the scope's Retrofit. AuthenticationRepositoryDef
 * consumes it as appService.
 */
package app.di

import app.network.api.SupportApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val SupportApiDef: (Scope, DefinitionParameters) -> SupportApi = { scope, it ->
    scope.get<Retrofit>(Retrofit::class, null, null).create(SupportApi::class.java)
}
