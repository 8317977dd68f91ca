/*
 * Room access to banners: a live list ordered by position, and a replace-all that empties the
 * table and then inserts the given list.
 */
package app.story.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.database.models.Banner

@Dao
abstract class BannerDao {

    @Query(
        """
            SELECT * 
            FROM Banner
            ORDER BY `position`
    """
    )
    abstract fun getAllBanners(): LiveData<List<Banner>>

    @Transaction
    open suspend fun replaceAll(banners: List<Banner>) {
        // Deleting first removes banners missing from the new list, and both steps share one
        // transaction.
        deleteAll()
        insertAll(banners)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(banners: List<Banner>)

    @Query("DELETE FROM Banner")
    abstract suspend fun deleteAll()
}
