/*
 * Exposes the player view model's playing LiveData under another name and observes it, pushing
 * true back whenever false is seen.
 */
package app.story.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.story.viewmodel.PlayerViewModel
import com.lordaza.gogolia.story.details.StoryFragment

/** The story screen's name for the player's playing flag. */
internal val PlayerViewModel.mutablePlaying: LiveData<Boolean> get() = playing

/**
 * While the story screen is started, the flag says the story screen is up, so the main screen's
 * mini player stays hidden; StoryFragment.onStop clears it again.
 */
internal class PlayingStateObserver(private val fragment: StoryFragment) : Observer<Boolean> {
    override fun onChanged(playing: Boolean?) {
        // A null value is ignored and true needs no write, so this observer never sets false
        // itself.
        if (playing == false) fragment.playerViewModel.setPlaying(true)
    }
}
