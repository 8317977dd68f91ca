package app.story.details

import app.database.models.story.StoryImage
import com.lordaza.gogolia.story.details.StoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class AutoImagesJob(private val fragment: StoryFragment) : suspend (CoroutineScope) -> Unit {
    /** The form StoryPlayerObserver launches it in: a block that gets the scope. */
    constructor(fragment: StoryFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    //region functions
    suspend fun run(scope: CoroutineScope) {
        // If the scope is already cancelled, neither the wait nor the loop runs.
        if (!scope.isActive) return

        delay(1000)

        // Start autoscrolling pictures.
        while (true) {
            // Player position in whole seconds. It is null without a binding or player, and
            // counted as 0 below.
            val currentTime =
                fragment.binding?.playerControls?.player?.currentPosition?.div(1000)?.toInt()
            fragment.updatePlaybackState(
                fragment.binding?.playerControls?.player?.isPlaying == true
            )
            // Picks the last image whose delay has passed. For example, delays 0, 10, 30 at second
            // 15 give index 1.
            val scrollIndex =
                fragment.viewModel().storyImages.value?.sortedWith(StartTimeComparator())
                    ?.indexOfLast {
                        it.delay <= (currentTime ?: 0)
                    }
            // Null means there are no images, and -1 means none has started yet. Either way the
            // pager stays where it is.
            if (scrollIndex != null && scrollIndex != -1) {
                fragment.binding?.pager?.setCurrentItem(scrollIndex, true)
            }

            // Look to see if we need to loop.
            if (!scope.isActive) break

            // Wait a second before the next loop.
            delay(1000)
        }
    }
    //endregion

    private class StartTimeComparator : Comparator<StoryImage> {
        //region functions
        override fun compare(a: StoryImage, b: StoryImage): Int {
            return compareValues(a.delay, b.delay)
        }
        //endregion
    }
}
