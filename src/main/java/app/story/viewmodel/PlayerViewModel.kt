/*
 * Turns playback callbacks into LiveData that the story screens observe. Each PlaybackListener
 * method writes one state: the current player and story, a queue change, progress, an end, or a
 * preview flag. setPlaying and toggleLock take input from the UI. playingDebounced runs
 * currentTrack and playing through readyCheck, then drops repeats, then applies debounce(200).
 * onCleared clears the service's storyListener.
 */
package app.story.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import app.preferences.UserSession
import app.story.event.StoryDTO
import app.story.event.StoryEvent
import app.media.download.PlaybackListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService
import app.util.toLiveData
import app.util.combine
import app.util.debounce

private typealias ReadyCheck = (Pair<SimpleExoPlayer?, StoryDTO?>?, Boolean?) -> Boolean


@SuppressLint("StaticFieldLeak")
class PlayerViewModel(@JvmField val userPreferences: UserSession) : ViewModel(), PlaybackListener {
    @JvmField var mediaPlayerService: MediaPlayerService? = null
    val currentTrack = MutableLiveData<Pair<SimpleExoPlayer?, StoryDTO?>>()
    /** currentTrack under the names the main screen and the player dialog read. */
    @JvmField val mediaState = currentTrack
    @JvmField val player: LiveData<Pair<SimpleExoPlayer?, StoryDTO?>> = currentTrack
    private val mutablePlaying = MutableLiveData(false)
    val playing: LiveData<Boolean> = mutablePlaying

    /**
     * The result is true while a player is set and playing is false, and turns false once
     * setPlaying(true) is called. distinctUntilChanged removes repeated values before the
     * debounce.
     */
    val playingDebounced =
        currentTrack.combine(
            playing,
            readyCheck
        ).distinctUntilChanged().debounce(200)

    /** Internal so a new story screen can clear a change from before it. */
    @JvmField internal val queueChange = MutableLiveData<Pair<StoryDTO, StoryDTO>>()
    val queueChangeLive = queueChange.toLiveData()

    private val mutableLocked = MutableLiveData(false)
    val locked: LiveData<Boolean> = mutableLocked
     val playbackState = MutableLiveData<Pair<StoryDTO?, Boolean>>()
     val playbackStateLive: LiveData<Pair<StoryDTO?, Boolean>> = playbackState;

    private val progressState = MutableLiveData<StoryEvent.OnLastProgress>()
    val progressStateLive = progressState.toLiveData();

    private val endState = MutableLiveData<StoryEvent.OnEnd>()
    val endStateLive = endState.toLiveData();
    /** endState under the name the player dialog reads and clears: a story's end. */
    @JvmField val endEvent = endState


    companion object {
        /**
         * Logs each check. It returns true only for a non-null player with playing exactly false,
         * so a null playing counts as not ready.
         */
        object readyCheck : ReadyCheck {
            override fun invoke(
                track: Pair<SimpleExoPlayer?, StoryDTO?>?,
                playing: Boolean?
            ): Boolean {
                Log.i("sadjasgduhasgdasd", "${track?.first}     $playing ")
                return track?.first != null && playing == false
            }
        }
    }

    override fun onPlaybackStarted(player: SimpleExoPlayer?, story: StoryDTO?) {
        currentTrack.value = Pair(first = player, second = story)
        // Keeps the story from the previous playbackState and stores playWhenReady, or false
        // without a player, in the slot where onPreviewChanged stores isPreview.
        playbackState.value = Pair(playbackState.value?.first, player?.playWhenReady ?: false)
    }

    override fun onStoryChanged(oldStory: StoryDTO, newStory: StoryDTO) {
        queueChange.value = Pair(first = oldStory, second = newStory)
    }


    override fun onProgressChanged(story: StoryDTO, progress: Float) {
        // Only values above 1 are clamped before scaling to a percent: 0.5 gives 50, and 1.3 gives
        // 100.
        progressState.value = StoryEvent.OnLastProgress(
            story.storyId,
            (if (progress > 1f) 1f else progress) * 100
        );
    }

    override fun onPlaybackEnded(story: StoryDTO) {
        endState.value =
            StoryEvent.OnEnd(storyId = story.storyId, isPreview = story.isPreview, story.title);
    }

    override fun onPreviewChanged(story: StoryDTO, isPreview: Boolean) {
        playbackState.value = Pair(story, isPreview)
    }

     fun setPlaying(playing: Boolean) {
        mutablePlaying.value = playing
    }

   fun toggleLock() {
        // The flag starts false, so successive calls alternate between true and false.
        mutableLocked.value = mutableLocked.value?.not()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the view model is cleared, and only touches a service if one was set.
        mediaPlayerService?.storyListener = null
    }

}
