/*
 * Room entity for one message whose messageID key Room autogenerates, carrying title, content, an
 * optional deep link and a seen flag.
 */
package app.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class Message(
    @ColumnInfo(name = "messageID")
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val title: String,
    val content: String,
    val deepLink: String?,
    val submitDate: Date,
    val isSeen : Boolean
) {
    /**
     * False for null, empty or whitespace-only deepLink.
     */
    fun hasDeepLink() = !deepLink.isNullOrBlank()
}
