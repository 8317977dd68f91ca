package app.story.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

fun StoryViewModel.inverseStoryLikeState(){
  viewModelScope.launch {
    // A null like state is treated as not liked, so toggling likes it.
    val userHasLiked : Boolean =  isLiked.value?.not() ?: true
    storyRepo.updateStoryLikeState(storyID,userHasLiked)
  }
}

/** inverseStoryLikeState() in the form LikeClickListener launches it: a block that gets the scope. */
class InverseStoryLikeStateJob(
  private val viewModel: StoryViewModel,
  completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.inverseStoryLikeState()
}
