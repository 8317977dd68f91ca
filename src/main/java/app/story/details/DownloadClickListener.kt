/*
 * Turns a click into two steps on the fragment's view model: a started-download message plus an
 * analytics event, then a download request sent to MediaDownloadService as a foreground service
 * start.
 */
package app.story.details

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lordaza.gogolia.mediaplayer.services.MediaDownloadService
import com.lordaza.gogolia.story.R
import com.lordaza.gogolia.story.details.StoryFragment
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.Util

internal class DownloadClickListener(private val fragment: StoryFragment) : View.OnClickListener {
    //region functions
    override fun onClick(view: View) {
        // Message and log run only when the preview, its story and its title are all present; a
        // missing title skips both but not the download below.
        fragment.viewModel().run {
            // Show the download message and log the event.
            storyPreview.value?.story?.title?.let {
                mutableMessage.value = resourceProvider.getFormattedString(
                    R.string.message_info_story_download_started,
                    it
                )
                analyticLogger.logEvent(
                    event = "story/download",
                    properties = mapOf("title" to it)
                )
            }
        }

        fragment.viewModel().storyPreview.value?.let {
            val activity = fragment.requireActivity()
            // The story id serves as both request id and custom cache key, so the download is
            // keyed by story rather than by URL; the title travels as the request's data bytes.
            val downloadRequest = DownloadRequest.Builder(it.getStoryId(), Uri.parse(it.story.url))
                .setCustomCacheKey(it.getStoryId())
                .setData(it.story.title.toByteArray())
                .build()
            Util.startForegroundService(
                activity, Intent(activity, MediaDownloadService::class.java)
                    .setAction(DownloadService.ACTION_ADD_DOWNLOAD)
                    .putExtra(DownloadService.KEY_FOREGROUND, true)
                    .putExtra(DownloadService.KEY_DOWNLOAD_REQUEST, downloadRequest)
                    .putExtra(DownloadService.KEY_STOP_REASON, 0)
            )
        }
    }
    //endregion
}
