/*
 * Builds LikedStoriesViewModel from the StoryListRepository and StoryRepository that the scope
 * resolves by type, passing them as storyListRepo and storyRepo. No definition parameters are
 * read.
 */
package app.di

import app.library.liked.LikedStoriesViewModel
import app.story.repository.StoryListRepository
import app.story.repository.StoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val LikedStoriesViewModelDef: (Scope, DefinitionParameters) -> LikedStoriesViewModel = { scope, it ->
    LikedStoriesViewModel(
        storyListRepo = scope.get(StoryListRepository::class, null, null),
        storyRepo = scope.get(StoryRepository::class, null, null)
    )
}
