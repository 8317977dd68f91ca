/*
 * Room entity for a tag whose title is its primary key, stored as tagID.
 */
package app.database.models.story

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Tag(
    @ColumnInfo(name = "tagID")
    @PrimaryKey
    val title: String,
    val categoryTitle: String
)
