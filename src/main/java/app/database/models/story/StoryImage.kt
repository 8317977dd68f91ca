/*
 * Room entity for one image of a story. The key is storyID plus imageUrl, so a given URL appears
 * at most once per story. The delay is kept for each image.
 */
package app.database.models.story

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * NO_ACTION means deleting a story does not remove its image rows, unlike the CASCADE links to
 * tags.
 */
@Entity(
    primaryKeys = ["storyID", "imageUrl"],
    foreignKeys = [
        ForeignKey(entity = Story::class,
            parentColumns = ["storyID"],
            childColumns = ["storyID"],
            onDelete = ForeignKey.NO_ACTION)
    ])
data class StoryImage(
    val storyID: String,
    val imageUrl: String,
    val delay: Int
)
