/*
 * Creates the StoryApi implementation by calling create on the Retrofit instance the scope
 * resolves.
 */
package app.di

import app.network.api.StoryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val StoryApiDef: (Scope, DefinitionParameters) -> StoryApi = { scope, it ->
    scope.get<Retrofit>(Retrofit::class, null, null).create(StoryApi::class.java)
}
