/*
 * Room access to messages: a live list with the newest messageID first, a live count of unseen
 * messages, insert-or-replace, and an update to one message's seen flag.
 */
package app.story.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.models.Message

@Dao
interface MessageDao {

    @Query(
        """
        SELECT *
        FROM Message 
        ORDER BY messageID DESC
    """
    )
    fun getAllMessages(): LiveData<List<Message>>

    /**
     * Room stores a Boolean as an integer, so an unseen message has isSeen = 0.
     */
    @Query(
        """
        SELECT COUNT(messageID)
        FROM Message
        WHERE isSeen = 0
    """
    )
    fun getUnseenCount(): LiveData<Int>

    /**
     * Returns the new row id; with REPLACE, a row with the same key is removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: Message): Long

    @Query(
        """
        UPDATE Message
        SET isSeen = :isSeen
        WHERE messageID = :messageID
    """
    )
    suspend fun updateSeen(messageID: Int, isSeen: Boolean)
}
