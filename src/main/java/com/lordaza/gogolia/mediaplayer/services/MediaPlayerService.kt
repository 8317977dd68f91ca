/*
 * Runs one ExoPlayer instance inside a bound Android service and plays a list of stories: a single
 * preview streamed straight from the network, or a playlist read through the shared story cache. A
 * client binds through PlayerBinder, calls initPlayer, sets stories and storyListener, then calls
 * preparePlayer; without initPlayer the player is null and prepare does nothing. Player events
 * flow back through Player.EventListener to storyListener and to analytics, and each story lookup
 * indexes stories by the player's current window index. The end of playback, an error, a dismissed
 * notification, task removal and onDestroy all lead into releasePlayer.
 */
package com.lordaza.gogolia.mediaplayer.services

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.analytics.AnalyticsTracker
import app.media.download.PlaybackListener
import app.media.download.StoryCache
import app.story.event.StoryDTO
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.squareup.picasso.Target
import com.squareup.picasso.Picasso
import com.lordaza.gogolia.mediaplayer.R
import org.koin.android.ext.android.inject

class MediaPlayerService : Service(), Player.EventListener, PlayerNotificationManager.NotificationListener {

    inner class PlayerBinder : Binder() {
        fun getService(): MediaPlayerService = this@MediaPlayerService
    }

    private val binder = PlayerBinder()
    /**
     * Null until initPlayer runs and null again after releasePlayer, so every use either goes
     * through ?. or checks for null first.
     */
    @JvmField var player: SimpleExoPlayer? = null

    @Synchronized
    fun initPlayer() {
        // Idempotent: a second call keeps the existing player. @Synchronized locks the service
        // instance, so it is serialized with preparePlayer, releasePlayer and the notification
        // setup.
        if (player == null) {
            // Build the player and register this service as its listener
            val builder = SimpleExoPlayer.Builder(applicationContext)
            player = builder.build().also {
                it.addListener(this)
            }

        }
    }

    /**
     * Resolved lazily by Koin the first time it is read.
     */
    val analyticsTracker: AnalyticsTracker by inject()
    fun emitLifecycleEvent(label: String) {
        analyticsTracker.trackEventWithParams("audio-player/lifecycle-change", mapOf("title" to label).toList())
    }

    @JvmField var notificationManager: PlayerNotificationManager? = null
    @JvmField var storyListener: PlaybackListener? = null

    /**
     * Must be set before playback callbacks fire: the notification adapter,
     * onPositionDiscontinuity and onPlayerStateChanged index it directly without hasStories.
     */
    lateinit var stories: List<StoryDTO>
    /**
     * The story reported as the previous one on the next story change in onPositionDiscontinuity.
     */
    var lastStory: StoryDTO? = null
    @Synchronized
    fun preparePlayer(list: List<StoryDTO>) {

        val userAgent = Util.getUserAgent(applicationContext, "test")

        val defaultDataSourceFactory = DefaultDataSourceFactory(applicationContext, userAgent)

        // The !! on the next line throws NullPointerException here if StoryCache has no cache,
        // before any source is built.
        val cache: SimpleCache? = StoryCache.getInstance(applicationContext).cache

        val fileDataSourceFactory = FileDataSource.Factory()

        val cacheDataSinkFactory = com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory(cache!!, CacheDataSink.DEFAULT_FRAGMENT_SIZE)

        // Reads from the cache first, falls back to the network factory on a miss, and writes
        // fetched data back through the sink; flags 0 and no listener.
        val cacheDataSourceFactory = com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(
            cache, defaultDataSourceFactory,
            fileDataSourceFactory, cacheDataSinkFactory, 0, null,
            null
        )


        // Only the first story decides the mode, and list[0] throws on an empty list. In preview
        // mode just that first story plays, without the cache.
        val mediaSources: List<MediaSource> = if (list[0].isPreview) {
            listOf(
                ProgressiveMediaSource.Factory(defaultDataSourceFactory, DefaultExtractorsFactory())
                    .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(list[0].fileUrl)))
            )
        } else {
            // The story id is the cache key rather than the URL, so the cached data follows the id
            // even if the URL changes.
            list.map { story ->
                ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())
                    .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES)
                    .createMediaSource(MediaItem.Builder().setUri(Uri.parse(story.fileUrl)).setCustomCacheKey(story.id).build())
            }
        }

        // Window i is list[i]; with three stories the windows are 0, 1 and 2, and a current index
        // of 1 picks stories[1]. This holds only while stories matches list.
        val mediaSource = ConcatenatingMediaSource(*mediaSources.toTypedArray())

        player?.prepare(mediaSource)

        player?.playWhenReady = true

        // Recorded so the first story change in onPositionDiscontinuity has a previous story to report.
        lastStory = this.getCurrentStory()


    }

    fun getCurrentIndex(): Int {
        // Falls back to 0 when there is no player.
        return player?.currentWindowIndex ?: 0
    }

    fun hasStories() = this::stories.isInitialized

    fun getCurrentStory(): StoryDTO? = if (hasStories()) stories.get(getCurrentIndex()) else null

    @Synchronized
    fun releasePlayer() {
        emitLifecycleEvent("onRelease")
        if (player != null && hasStories()) {
            // Progress is a fraction: 30000 ms into a 120000 ms story gives 0.25.
            storyListener?.onProgressChanged(
                stories[getCurrentIndex()], (player?.currentPosition!!
                        .toFloat() / player?.duration!!)
            )
        }
        if (player != null) {
            // Read before the player goes, as without one the index falls back to 0.
            val index = getCurrentIndex()
            // Detaches the notification before the player is released, so it no longer points at a
            // released player.
            notificationManager?.setPlayer(null)
            player?.release()
            player = null
            if (hasStories())
                // Here player is already null, so the listener gets a null player together with
                // the story at the index saved above.
                storyListener?.onPlaybackStarted(player, stories[index])
            else
                storyListener?.onPlaybackStarted(player, null)
        }
    }

    @Synchronized
    fun initNotificationManager() {
        // Built once; the adapter reads stories and the current index each time the notification
        // refreshes, so it shows whichever story is playing.
        if (notificationManager == null) {
            val applicationContext = this.applicationContext
            val channelNameResourceId = R.string.exo_download_notification_channel_name
            val channelDescriptionResourceId = R.string.exo_controls_fastforward_description
            val notificationDescriptionAdapter = object :
                PlayerNotificationManager.MediaDescriptionAdapter {
                override fun getCurrentContentTitle(player: Player): CharSequence {
                    return stories[getCurrentIndex()].title
                }

                override fun createCurrentContentIntent(player: Player): PendingIntent {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val anchor = stories[getCurrentIndex()].id
                    val uri =
                        Uri.parse("storyapp://" + ("stories/" + anchor))
                    intent.data = uri

                    // A fixed request code with FLAG_UPDATE_CURRENT keeps a single PendingIntent
                    // whose data is replaced by the deep link of the current story.
                    val pendingIntent = PendingIntent.getActivity(
                        applicationContext, 54321,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    return pendingIntent
                }

                // Returning null leaves the notification without a cover at first; Picasso loads a
                // 320x226 image, uses the placeholder on error, and hands the bitmap to the
                // callback later.
                override fun getCurrentLargeIcon(
                    player: Player,
                    callback: PlayerNotificationManager.BitmapCallback
                ): Bitmap? {
                    // The cover is loaded asynchronously and handed over through the callback
                    val requestCreator = Picasso.get().load(stories[getCurrentIndex()].coverImage)
                    requestCreator.resize(320, 226)
                    val errorResId = R.drawable.img_placeholder
                    // Throws only if the placeholder drawable resolves to the resource id 0.
                    if (errorResId == 0) {
                        throw IllegalArgumentException("Error image resource invalid.")
                    }
                    requestCreator.error(errorResId)
                    requestCreator.into(BitmapTarget(callback))
                    return null
                }

                override fun getCurrentContentText(player: Player): CharSequence {
                    return stories[getCurrentIndex()].narrator
                }
            }

            // Creates the notification channel with low importance
            NotificationUtil.createNotificationChannel(
                applicationContext,
                "1256853",
                channelNameResourceId,
                channelDescriptionResourceId,
                NotificationUtil.IMPORTANCE_LOW
            )

            // Channel id and notification id are the same values used above; passing this
            // registers the service for onNotificationPosted and onNotificationCancelled.
            notificationManager = PlayerNotificationManager(
                applicationContext, "1256853", 54321,
                notificationDescriptionAdapter, this
            )

        }
    }

    /**
     * Failure and placeholder callbacks do nothing, so the cover is only updated when a bitmap
     * loads.
     */
    class BitmapTarget(private val callback: PlayerNotificationManager.BitmapCallback) : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Posts the loaded bitmap to the notification manager's handler
            callback.onBitmap(bitmap)
        }

        override fun onBitmapFailed(error: java.lang.Exception?, errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

        }

    }

    @Synchronized
    fun stopAndRelease() {
        // Removes the foreground notification before the player is torn down.
        stopForeground(true)
        releasePlayer()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The !! throws if stories is not set yet.
        storyListener?.onPreviewChanged(getCurrentStory()!!, isPlaying)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        // Only an automatic transition or a seek adjustment counts as a story change; other
        // reasons are ignored.
        if ((reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION
                    || reason == Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT) && getCurrentIndex() >= 0
        ) {
            // Without a lastStory, the previous index is used: at index 2 the listener hears
            // stories[1] → stories[2].
            storyListener?.onStoryChanged(lastStory ?: stories[getCurrentIndex() - 1], stories[getCurrentIndex()])
            storyListener?.onPlaybackStarted(player, stories[getCurrentIndex()])
            // Creates the notification manager if it does not exist yet; on later changes this
            // does nothing.
            initNotificationManager()
            // Stored after the callbacks so the next change reports this story as the previous
            // one.
            lastStory = stories[getCurrentIndex()]
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // Turns the state into the analytics label; any value not listed is also reported as
        // STATE_IDLE.
        val label = when (state) {
            Player.STATE_ENDED -> "STATE_ENDED"
            Player.STATE_READY -> "STATE_READY"
            Player.STATE_BUFFERING -> "STATE_BUFFERING"
            Player.STATE_IDLE -> "STATE_IDLE"
            else -> "STATE_IDLE"
        }

        analyticsTracker.trackEventWithParams("audio-player/state-change", mapOf("title" to label).toList())
        // Ending the concatenated source means the last story finished. The listener hears about
        // it before the player is released.
        if (state == Player.STATE_ENDED) {
            storyListener?.onPlaybackEnded(stories[getCurrentIndex()])
            stopAndRelease()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // An error without a message is tracked with an empty string, and playback is then stopped
        // and released as well.
        analyticsTracker.trackEventWithParams("audio-player/error", mapOf("message" to (error.message ?: "")).toList())
        stopAndRelease()
    }

    override fun onBind(intent: Intent?): IBinder? {
        Log.i("MediaPlayerService", "onBind")
        emitLifecycleEvent("onBind")
        return binder
    }

    override fun onCreate() {
        Log.i("MediaPlayerService", "onCreate")
        emitLifecycleEvent("onCreate")
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("MediaPlayerService", "onStartCommand")
        emitLifecycleEvent("onStartCommand")
        // START_STICKY asks the system to recreate the service after killing it.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        Log.i("MediaPlayerService", "onDestroy")
        emitLifecycleEvent("onDestroy")
        releasePlayer()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.i("MediaPlayerService", "onTaskRemoved")
        emitLifecycleEvent("onTaskRemoved")
        super.onTaskRemoved(rootIntent)
        // The local copy allows a smart cast, because the property is a mutable var.
        val player = player
        if (player != null) {
            // Removing the task releases the player only when playWhenReady is false; otherwise playback
            // continues.
            if (!player.playWhenReady) {
                releasePlayer()
                // From API 26 the service only leaves the foreground. On older versions it stops
                // itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    stopForeground(true)
                } else {
                    stopSelf()
                }
            }
        }
    }

    /**
     * Dismissing the player notification ends playback and stops the service.
     */
    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        Log.i("MediaPlayerService", "onNotificationCancelled")
        emitLifecycleEvent("onNotificationCancelled")
        releasePlayer()
        stopSelf()
    }

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        Log.i("MediaPlayerService", "onNotificationPosted")
        emitLifecycleEvent("onNotificationPosted")
        // An ongoing notification keeps the service in the foreground. Otherwise the service
        // leaves the foreground but keeps the notification visible, because the flag is false.
        if (ongoing) {
            startForeground(notificationId, notification)
        } else {
            stopForeground(false)
        }
    }

}
