/*
 * Shows the emitted story in the dialog, stores its ID as current and marks it as the selected row
 * of the play list. Events whose second value is null are ignored. For any list size other than
 * one, the rows are rebuilt as copies with one selection flag each, resubmitted to the adapter and
 * scrolled to the selected row.
 */
package app.mediaplayer.listener

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.database.models.story.PlayListItem
import app.story.event.StoryDTO
import com.lordaza.gogolia.mediaplayer.ui.MediaPlayerDialog

class StoryChangeObserver(
    val dialog: MediaPlayerDialog
) : Observer<Pair<*, StoryDTO?>> {

    override fun onChanged(storyEvent: Pair<*, StoryDTO?>) {
        val selectedStory = storyEvent.second ?: return

        dialog.bindStory(
            selectedStory.title,
            selectedStory.narrator,
            selectedStory.coverImage
        )
        dialog.stateViewModel.currentStoryId = selectedStory.storyId

        val storyId = selectedStory.storyId

        // A single item needs no selection update
        val items = dialog.adapter.currentList
        if (items.size != 1) {

            val newList = mutableListOf<PlayListItem>()
            items.forEach { item ->
                check(item is PlayListItem)
                if (item.story.storyId == storyId) {
                    newList.add(item.copy(isSelected = true))
                } else {
                    newList.add(item.copy(isSelected = false))
                }
            }

            dialog.adapter.submitList(newList.toList())
            // With rows A, B, C and new ID B, the flags become false, true, false and the list
            // scrolls to index 1 at offset 0.
            val position = newList.indexOfFirst { it.isSelected }
            (dialog.binding?.recyclerView?.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(
                    position,
                    0
                )
        }
    }
}
