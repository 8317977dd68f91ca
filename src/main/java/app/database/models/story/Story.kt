/*
 * Room entity for a story keyed by the storyID column. Besides its stored columns it exposes
 * getter-only properties that read the same values under other names. They have no backing field,
 * so reading, say, imageUrl or cover always returns the current coverImage.
 */
package app.database.models.story

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Story(
    @ColumnInfo(name = "storyID")
    @PrimaryKey
    val id: Int,
    val title: String,
    val description: String,
    val narratorID: String,
    val content: String,
    val coverImage: String,
    val audioFile: String,
    val audioFilePreview: String,
    val duration: String,
    val averageRate: Float,
    val rateCount: Int,
    val userRate: Float,
    val isLiked: Boolean,
    val commentCount: Int,
    val likeCount: Int,
    val isEnabled: Boolean,
    val isFree: Boolean,
    val isMultiImage: Boolean,
    val storyCharacters: String,
    val StoryWriter: String
) {
    /** The names the story screen, its player and its sheet read these columns under. */
    val audioUrl: String get() = audioFile
    /**
     * Same value as audioUrl; both read audioFile.
     */
    val url: String get() = audioFile
    val previewUrl: String get() = audioFilePreview
    val free: Boolean get() = isFree
    /**
     * Same as free: true exactly when isFree is true.
     */
    val hasBadge: Boolean get() = isFree
    val cover: String get() = coverImage
    val imageUrl: String get() = coverImage
    val isMultiImages: Boolean get() = isMultiImage
    /**
     * Returns the title, not the description.
     */
    val subtitle: String get() = title
}
