package app.di

import app.media.download.StoryCache
import b.f.a.c.h.k_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creation is delegated to StoryCache.getInstance, passing the k_2.h(scope) value.
 */
val ContextProviderDef: (Scope, DefinitionParameters) -> StoryCache = { scope, it ->
    StoryCache.getInstance(k_2.h(scope))
}
