/*
 * Gives Koin a TargetListViewModel built on the StoryListRepository single. That same repository
 * instance is shared with FilterViewModel, LikedStoriesViewModel, StoryListViewModel and the story
 * details view model.
 */
package app.di

import app.story.repository.StoryListRepository
import app.story.targetlist.TargetListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored; only StoryListRepository is taken from the scope.
 */
object TargetListViewModelDefinition : Function2<Scope, DefinitionParameters, TargetListViewModel> {
  override fun invoke(scope: Scope, params: DefinitionParameters): TargetListViewModel {
    return TargetListViewModel(scope.get(StoryListRepository::class,null,null))
  }

}
