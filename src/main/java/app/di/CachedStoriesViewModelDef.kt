package app.di

import app.library.cached.observers.CachedStoriesViewModel
import app.media.download.StoryCache
import app.story.dao.StoryPreviewDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Pairs StoryPreviewDao with StoryCache, which StoryCacheDef obtains through getInstance.
 */
val CachedStoriesViewModelDef: (Scope, DefinitionParameters) -> CachedStoriesViewModel = { scope, it ->
    CachedStoriesViewModel(
        database = scope.get(StoryPreviewDao::class, null, null),
        mediaCache = scope.get(StoryCache::class, null, null)
    )
}
