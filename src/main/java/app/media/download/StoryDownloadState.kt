package app.media.download

/**
 * Base storyId mirrors each subtype's id, readable without a type check.
 */
sealed class StoryDownloadState(val storyId: String) {
    data class Downloading(val id: String, @JvmField val percent: Float) : StoryDownloadState(id)
    data class Failed(val id: String,val message: String = "") : StoryDownloadState(id)
    data class Completed(val id: String) : StoryDownloadState(id)
}
