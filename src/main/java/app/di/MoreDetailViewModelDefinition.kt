/*
 * Creates MoreDetailViewModel from the shared StoryRepository plus a story ID the caller supplies
 * per request, so each screen gets a view model tied to its own story. The ID is read before the
 * repository lookup.
 */
package app.di

import app.story.details.more.MoreDetailViewModel
import app.story.repository.StoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MoreDetailViewModelDefinition : Function2<Scope, DefinitionParameters, MoreDetailViewModel> {
  override fun invoke(scope: Scope, params: DefinitionParameters): MoreDetailViewModel {
    // Callers must pass the story ID as the first String parameter, else resolution fails.
    val storyId = params.elementAt<String>(0, String::class)
    return MoreDetailViewModel(scope.get(StoryRepository::class,null,null),storyId)
  }

}
