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
import app.notifications.NotificationProcessor
import b.f.a.b.g1.h
import b.f.a.b.g1.i
import b.f.a.b.g1.l_2
import b.f.a.b.m1.h0.v
import b.f.a.b.m1.t
import b.f.a.b.n1.e
import com.lordaza.gogolia.mediaplayer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Download service whose l_2 base takes notification id 110 and the channel name; 110 is also the
 * request code of the notifier's PendingIntent.
 */
class MediaDownloadService : l_2(
    110, 1000L,
    null, R.string.exo_download_notification_channel_name, defaultFlags
), i.d {

    companion object {
        const val defaultFlags: Int = 0
    }

    /**
     * Holds at most one polling coroutine; every handled state change cancels the previous one
     * first, so only the latest download is polled.
     */
    var downloadJob: Job? = null

    override fun b(
        downloadManager: i,
        download: h
    ) {
        // States 1, 3 and 4 stop polling and only 2 starts it; any other value leaves a running
        // job untouched.
        when (download.b_4) {
            1 -> {
                cancelDownloadJob()
            }
            2 -> {
                val id = download.a.d
                cancelDownloadJob()
                // GlobalScope ties the job to no lifecycle, so only cancelDownloadJob stops it,
                // including from onDestroy.
                downloadJob = GlobalScope.launch(
                    Dispatchers.IO,
                    block = ProgressPollingJob(downloadManager, id, this)
                )
            }
            3 -> {
                val id = download.a.d
                StoryDownloadBus.publish(StoryDownloadState.Completed(id))
                cancelDownloadJob()
            }
            4 -> {
                val id = download.a.d
                StoryDownloadBus.publish(StoryDownloadState.Failed(id))
                cancelDownloadJob()
            }
        }
    }

    override fun i(): i {
        // cache!! below throws if StoryCache has no cache yet.
        val cache: v? = StoryCache.getInstance(this).cache
        val user = StringBuilder().append("robin").toString()
        val database = b.f.a.b.a1.c(this)
        val dataSourceFactory = t(user, null)

        val downloadManager = i(
            this, database, cache!!, dataSourceFactory

        )

        // Allow up to three parallel downloads
        e.a(true)
        // The counter and message change only when the limit actually differs from 3, so repeated
        // calls queue nothing.
        if (downloadManager.j != 3) {
            downloadManager.j = 3
            downloadManager.f_2++
            downloadManager.c.obtainMessage(4, 3, 0).sendToTarget()
        }
        val notifier = DownloadNotifier(this, 111)
        downloadManager.e_3.add(notifier)

        downloadManager.e_3.add(this)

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

    override fun onDestroy() {
        i().e_3.remove(this)
        cancelDownloadJob()
        super.onDestroy()
    }

    inner class DownloadNotifier(context: Context, var notificationId: Int) : i.d {
        val appContext: Context = context.getApplicationContext()
        override fun b(downloadManager: i, download: h) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse("storyapp://" + "stories/cached")
            intent.data = uri

            // The fixed request code 110 with FLAG_UPDATE_CURRENT gives every completion the same
            // PendingIntent, refreshed each time.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, 110,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Only a completed download gets a notification
            if (download.b_4 == 3) {
                val notification = NotificationProcessor.makeNotificationBuilder(
                    this@MediaDownloadService, getString(R.string.label_download_story),
                    getString(
                        R.string.message_info_download_complete_title,
                        String(download.a.i)
                    ),
                    getString(R.string.message_info_download_complete_message),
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
