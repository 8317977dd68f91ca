/*
 * Supplies Koin with a FilterViewModel built around the StoryListRepository single, so every
 * FilterViewModel instance works through the same shared repository.
 */
package app.di

import app.story.filter.FilterViewModel
import app.story.repository.StoryListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored; StoryListRepository must be resolvable from the scope.
 */
object FilterViewModelDefinition : Function2<Scope, DefinitionParameters, FilterViewModel> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): FilterViewModel {
    return FilterViewModel(p1.get(StoryListRepository::class, null, null))
  }
}
