package app.media.download

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object StoryDownloadBus {
    private val mutableEvents = MutableLiveData<StoryDownloadState>()
    val events: LiveData<StoryDownloadState> = mutableEvents

    fun publish(storyStateDownload: StoryDownloadState){
        // Each event is handed to the main thread in its own message, in order, so one download's
        // end is not overwritten by another's progress before it is dispatched.
        Handler(Looper.getMainLooper()).post { mutableEvents.value = storyStateDownload }
    }
}
