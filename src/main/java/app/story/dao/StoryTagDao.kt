/*
 * Declares a Room DAO for story tags that has no queries of its own.
 */
package app.story.dao

import androidx.room.Dao

@Dao
interface StoryTagDao
