package app.di

import app.media.download.StoryCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creation is delegated to StoryCache.getInstance, passing the scope.androidContext() value.
 */
val StoryCacheDef: (Scope, DefinitionParameters) -> StoryCache = { scope, it ->
    StoryCache.getInstance(scope.androidContext())
}
