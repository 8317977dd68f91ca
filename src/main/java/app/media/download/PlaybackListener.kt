/*
 * Callbacks for playback: its start (player and story may be null), story switches, Float
 * progress, its end and preview-flag changes.
 */
package app.media.download

import app.story.event.StoryDTO
import com.google.android.exoplayer2.SimpleExoPlayer

interface PlaybackListener {
    fun onPlaybackStarted(player: SimpleExoPlayer?,story: StoryDTO?)
    fun onStoryChanged(previous: StoryDTO, current: StoryDTO)
    fun onProgressChanged(story: StoryDTO, progress: Float)
    fun onPlaybackEnded(story: StoryDTO)
    fun onPreviewChanged(story: StoryDTO, isPreview: Boolean)
}
