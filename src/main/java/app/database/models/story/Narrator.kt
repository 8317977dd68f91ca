/*
 * Room entity for a narrator keyed by a string narratorID, which FullStory joins Story.narratorID
 * against.
 */
package app.database.models.story

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Narrator(
    @ColumnInfo(name = "narratorID")
    @PrimaryKey
    val id: String,
    val name: String
)
