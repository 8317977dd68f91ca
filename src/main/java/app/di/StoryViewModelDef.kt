/*
 * Builds StoryViewModel for one story, whose id must be passed as the first definition parameter,
 * as a String.
 */
package app.di

import app.story.repository.StoryRepository
import app.story.viewmodel.StoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The internal modifier keeps this definition visible only inside its module.
 */
internal val StoryViewModelDef: (Scope, DefinitionParameters) -> StoryViewModel = { scope, it ->
    StoryViewModel(
        storyID = it.elementAt(0, String::class),
        repository = scope.get(StoryRepository::class, null, null)
    )
}
