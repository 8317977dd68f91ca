package app.library.cached.observers

import app.navigation.Destination

class StoryClickReference(private val viewModel: CachedStoriesViewModel) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    // Nothing happens until stories has a value, nor for an index outside it (NO_POSITION).
    viewModel.stories.value?.getOrNull(index)?.let { story ->
      viewModel.navigationEvent.value =
        Destination.Route.Story(
          storyID = story.storyId,
          isFromDownloadedList = true
        )
    }
  }
}
