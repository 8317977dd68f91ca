/*
 * Every 500 ms, finds the current download whose request id equals storyId and publishes its
 * percent to StoryDownloadBus as Downloading, stopping once the given scope is inactive; reaching
 * exactly 100 asks the service to cancel its download job.
 */
package app.media.download

import com.google.android.exoplayer2.offline.DownloadManager
import com.lordaza.gogolia.mediaplayer.services.MediaDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ProgressPollingJob(
    private val downloadManager: DownloadManager,
    private val storyId: String,
    private val service: MediaDownloadService
) {

    suspend fun pollProgress(scope: CoroutineScope): Unit {
        if (scope.isActive.not()) return

        while (true) {
            delay(500)
            val download = downloadManager.currentDownloads.firstOrNull {
                it.request.id == storyId
            }

            val percent = download?.percentDownloaded

            // No matching download gives null, so that tick publishes nothing.
            if (percent != null) {
                StoryDownloadBus.publish(
                    StoryDownloadState.Downloading(storyId, percent)
                )
            }

            if (percent == 100f) {
                service.cancelDownloadJob()
            }

            if (scope.isActive.not()) return

        }
    }
}
