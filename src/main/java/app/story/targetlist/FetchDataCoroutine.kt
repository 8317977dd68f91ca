/*
 * Wraps a fetch as a suspend function object: when run in a coroutine it forwards its three stored
 * values to the view model's fetchData and suspends until that returns. The values are fixed at
 * construction.
 */
package app.story.targetlist

import com.lordaza.gogolia.database.models.story.StoryPreview
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the target list's stories: targetId tells how targetValue (or the list handed in) is read.
 */
class FetchDataCoroutine(
    private val targetId: String,
    private val viewModel: TargetListViewModel,
    private val targetValue: String,
    private val storyList: List<StoryPreview>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchData(targetId, targetValue, storyList)
    }
}
