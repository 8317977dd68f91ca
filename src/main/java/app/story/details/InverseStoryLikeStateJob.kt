package app.story.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StoryViewModel.inverseStoryLikeState(){
  viewModelScope.launch {
    // A null like state is treated as not liked, so toggling likes it.
    val userHasLiked : Boolean =  isLiked.value?.not() ?: true
    storyRepo.updateStoryLikeState(storyID,userHasLiked)
  }
}
