/*
 * Room entity holding one liked flag per story, keyed by the storyID column.
 */
package app.database.models.story

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StoryLikeStatus(
    @ColumnInfo(name = "storyID")
    @PrimaryKey
    val  id : Int,
    val isLiked : Boolean
)
