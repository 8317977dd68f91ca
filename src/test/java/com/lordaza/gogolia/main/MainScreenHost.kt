/*
 * Prepares the Robolectric application for a MainActivity start in one call, made from each test's
 * setUp before any activity is built.
 */
package com.lordaza.gogolia.main

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import app.media.download.StoryDownloadBus
import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService
import com.google.android.exoplayer2.offline.DownloadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part of MainActivity's start that Android does and Robolectric doesn't: the
 * manifest's content providers start (Picasso's gives it its context), bindService gets
 * MediaPlayerService's binder and the network is a validated one (ExoPlayer's DownloadManager waits
 * for that); a test is a new start of the app, so ExoPlayer's DownloadService forgets the manager
 * that an earlier test's service made and StoryDownloadBus holds no earlier download's state
 * (LiveData's own "no value yet").
 */
object MainScreenHost {
    fun install(app: Application) {
        // GET_PROVIDERS lists the manifest's providers; the list is null when there are none, and
        // then nothing runs. Each provider is built from its class name and created with its
        // ProviderInfo.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // Every bindService to this component receives the binder of a service created here.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaPlayerService::class.java),
            Robolectric.buildService(MediaPlayerService::class.java).create().get().onBind(null)
        )
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities are set on the currently active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        fun bus(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        // mData set to LiveData's NOT_SET marker and mVersion to -1 give the state a newly built
        // LiveData holds, so a new observer gets no earlier event.
        bus("mData").set(StoryDownloadBus.events, bus("NOT_SET").get(null))
        bus("mVersion").setInt(StoryDownloadBus.events, -1)
    }
}
