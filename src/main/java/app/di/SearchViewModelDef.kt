package app.di

import app.story.repository.SearchStoryRepository
import app.story.search.SearchStoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Index 0 must be the query String and index 1 a List. List element types are not checked.
 */
val SearchViewModelDef: (Scope, DefinitionParameters) -> SearchStoryViewModel = { scope, it ->
    SearchStoryViewModel(
        searchQuery = it.elementAt(0, String::class),
        filterTags = it.elementAt(1, List::class),
        searchStoryRepository = scope.get(SearchStoryRepository::class, null, null)
    )
}
