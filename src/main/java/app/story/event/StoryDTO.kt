package app.story.event

/**
 * Plain data holder; equality, hashCode and copy come from the data class.
 */
data class StoryDTO(
    val id: String,
    val title: String,
    val narrator: String,
    val coverImage: String,
    val fileUrl: String,
    val isPreview: Boolean
) {
    /** The name PlayerViewModel and the main screen read the id under. */
    val storyId: String get() = id
}
