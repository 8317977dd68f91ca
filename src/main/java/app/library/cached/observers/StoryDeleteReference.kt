package app.library.cached.observers

class StoryDeleteReference(private val viewModel: CachedStoriesViewModel) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    viewModel.stories.value?.getOrNull(index)?.let { story ->
      // Remove the story from the media cache, then refresh the cached ids
      viewModel.mediaCache.cache?.removeResource(
        story.storyId
      )
      // Reassigning selectedStoryIds re-runs the switchMap, which reloads stories from the
      // database.
      viewModel.selectedStoryIds.value = viewModel.mediaCache.getCachedStoryIds()
    }
  }
}
