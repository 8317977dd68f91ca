package com.lordaza.gogolia.mediaplayer.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.media.download.ProgressPollingJob
import app.media.download.StoryCache
import app.media.download.StoryDownloadBus
import app.media.download.StoryDownloadState
import android.app.Notification
import app.notifications.NotificationHelper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.lordaza.gogolia.mediaplayer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Download service whose DownloadService base takes notification id 110 and the channel name; 110 is also the
 * request code of the notifier's PendingIntent.
 */
class MediaDownloadService : DownloadService(
    110, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    null, R.string.exo_download_notification_channel_name, noChannelDescription
), DownloadManager.Listener {

    companion object {
        const val noChannelDescription: Int = 0

        /**
         * The manager in use: DownloadService asks for it once, when the first instance of the
         * service is created, and hands that same manager to every later instance.
         */
        private var downloadManager: DownloadManager? = null
    }

    /**
     * Holds at most one polling coroutine; every handled state change cancels the previous one
     * first, so only the latest download is polled.
     */
    var downloadJob: Job? = null

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download, finalException: Exception?
    ) {
        // Stopped, completed and failed downloads stop polling and only a running one starts it;
        // any other state leaves a running job untouched.
        when (download.state) {
            Download.STATE_STOPPED -> {
                cancelDownloadJob()
            }
            Download.STATE_DOWNLOADING -> {
                val id = download.request.id
                cancelDownloadJob()
                // GlobalScope ties the job to no lifecycle, so only cancelDownloadJob stops it,
                // including from onDestroy.
                val job = ProgressPollingJob(downloadManager, id, this)
                downloadJob = GlobalScope.launch(Dispatchers.IO) { job.pollProgress(this) }
            }
            Download.STATE_COMPLETED -> {
                val id = download.request.id
                StoryDownloadBus.publish(StoryDownloadState.Complete(id))
                cancelDownloadJob()
            }
            Download.STATE_FAILED -> {
                val id = download.request.id
                StoryDownloadBus.publish(StoryDownloadState.Error(id))
                cancelDownloadJob()
            }
        }
    }

    override fun getDownloadManager(): DownloadManager {
        // cache!! below throws if StoryCache has no cache yet.
        val cache: SimpleCache? = StoryCache.getInstance(this).cache
        val userAgent = "robin"
        val database = com.google.android.exoplayer2.database.ExoDatabaseProvider(this)
        val dataSourceFactory = DefaultHttpDataSourceFactory(userAgent, null)

        val downloadManager = DownloadManager(
            this, database, cache!!, dataSourceFactory

        )

        // Allow up to three parallel downloads
        downloadManager.maxParallelDownloads = 3
        val notifier = DownloadNotifier(this, 111)
        downloadManager.addListener(notifier)

        downloadManager.addListener(this)

        Companion.downloadManager = downloadManager
        return downloadManager
    }

    /**
     * With no job running this only leaves downloadJob null.
     */
    fun cancelDownloadJob() {
        downloadJob?.let {
            it.cancel()
        }
        downloadJob = null
    }

    override fun onCreate() {
        super.onCreate()
        // A later instance gets the manager made for the first one, so it listens to it here.
        Companion.downloadManager?.addListener(this)
    }

    override fun onDestroy() {
        Companion.downloadManager?.removeListener(this)
        cancelDownloadJob()
        super.onDestroy()
    }

    override fun getScheduler(): Scheduler? = null

    /** The ongoing notification while downloads run: the titles of the stories being fetched. */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification =
        NotificationHelper.notificationBuilder(
            this, getString(R.string.label_download_story), getString(R.string.label_download_story),
            downloads.joinToString { String(it.request.data) }, null
        ).setOnlyAlertOnce(true).build()

    /**
     * Stays on the manager, which outlives this service, so it holds only the application context.
     */
    class DownloadNotifier(context: Context, var notificationId: Int) : DownloadManager.Listener {
        val appContext: Context = context.getApplicationContext()
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse("storyapp://" + "stories/cached")
            intent.data = uri

            // The fixed request code 110 with FLAG_UPDATE_CURRENT gives every completion the same
            // PendingIntent, refreshed each time.
            val pendingIntent = PendingIntent.getActivity(
                appContext, 110,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Only a completed download gets a notification
            if (download.state == Download.STATE_COMPLETED) {
                val notification = NotificationHelper.notificationBuilder(
                    appContext, appContext.getString(R.string.label_download_story),
                    appContext.getString(
                        R.string.message_info_download_complete_title,
                        String(download.request.data)
                    ),
                    appContext.getString(R.string.message_info_download_complete_message),
                    pendingIntent
                )
                    .build()
                val notificationManager: NotificationManager =
                    appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Incrementing gives each completed download its own notification instead of
                // replacing the last; ids start at 111.
                notificationManager.notify(notificationId++, notification)
            }
        }
    }

}
