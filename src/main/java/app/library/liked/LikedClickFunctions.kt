/*
 * Adapters that let the liked stories list hold plain (Int) -> Unit callbacks, each forwarding the
 * row index unchanged to one LikedStoriesViewModel method.
 */
package app.library.liked

/** A liked story's row tapped: the view model opens that story. */
class StoryClickedFunction(private val viewModel: LikedStoriesViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.storyClicked(index)
}

/** A liked story's dislike button tapped: the view model removes the like. */
class DislikeStoryFunction(private val viewModel: LikedStoriesViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.dislikeStory(index)
}
