package app.story.event

/**
 * Plain data holder; equality, hashCode and copy come from the data class.
 */
data class StoryDTO(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val narrator: String,
    @JvmField val coverImage: String,
    @JvmField val fileUrl: String,
    @JvmField val isPreview: Boolean
) {
    /** The name PlayerViewModel and the main screen read the id under. */
    @JvmField val storyId: String = id
}
