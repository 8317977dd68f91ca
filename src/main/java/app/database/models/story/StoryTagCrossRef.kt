/*
 * Junction rows that link stories to tags, used by FullStory.tags. The pair storyID and tagID is
 * the key, so each tag links to a given story once.
 */
package app.database.models.story

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * CASCADE on both keys deletes a link when either its story or its tag is deleted.
 */
@Entity(
    primaryKeys = ["storyID", "tagID"],
    foreignKeys =
    [
        ForeignKey(
            entity = Story::class,
            parentColumns = ["storyID"],
            childColumns = ["storyID"],
            onDelete = ForeignKey.CASCADE
        ), ForeignKey(
            entity = Tag::class,
            parentColumns = ["tagID"],
            childColumns = ["tagID"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class StoryTagCrossRef(
    val storyID: String,
    val tagID: String
)
