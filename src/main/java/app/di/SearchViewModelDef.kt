/*
 * Builds SearchStoryViewModel from two values supplied by the caller plus the scope's
 * SearchStoryRepository.
 */
package app.di

import app.story.repository.SearchStoryRepository
import app.story.search.SearchStoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are read by position, so the caller must pass the query string first and the
 * filter-tag list second, e.g. parametersOf("cats", listOf("kids")).
 */
val SearchViewModelDef: (Scope, DefinitionParameters) -> SearchStoryViewModel = { scope, it ->
    SearchStoryViewModel(
        initialSearchQuery = it.elementAt(0, String::class),
        initialFilterTags = it.elementAt(1, List::class),
        repository = scope.get(SearchStoryRepository::class, null, null)
    )
}
