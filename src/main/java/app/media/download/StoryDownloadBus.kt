package app.media.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object StoryDownloadBus {
    private val mutableEvents = MutableLiveData<StoryDownloadState>()
    val events: LiveData<StoryDownloadState> = mutableEvents

    fun publish(storyStateDownload: StoryDownloadState){
        // postValue works off the main thread; values posted before dispatch collapse to the
        // latest.
        mutableEvents.postValue(storyStateDownload)
    }
}
