package com.lordaza.gogolia.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.ui.diff.StoryDiffConstants
import app.story.dao.BannerDao
import app.story.dao.MessageDao
import app.story.dao.StoryDao
import app.story.dao.StoryPreviewDao
import app.database.models.Banner
import app.database.models.StoryListenProgress
import app.database.models.Message
import app.database.models.story.Narrator
import app.database.models.story.Story
import app.database.models.story.StoryImage
import app.database.models.story.StoryLikeStatus
import app.database.models.story.StoryTagCrossRef
import app.database.models.story.Tag
import com.lordaza.gogolia.database.models.story.StoryPreview

@Database(
    entities = [Story::class,
        StoryLikeStatus::class,
        Tag::class,
        Banner::class,
        Narrator::class,
        StoryImage::class,
        StoryTagCrossRef::class,
        Message::class,
        StoryListenProgress::class],
    views = [StoryPreview::class],
    version = 17,
    exportSchema = false
)

@TypeConverters(StoryDiffConstants::class)
abstract class StoryDatabase : RoomDatabase() {

  abstract fun bannerDao(): BannerDao

  abstract fun messageDao(): MessageDao

  abstract fun storyDao(): StoryDao

  abstract fun storyPreviewDao(): StoryPreviewDao

  companion object {
    /**
     * Volatile makes a write from inside the lock visible to threads reading outside it.
     */
    @Volatile
    @JvmField
    var INSTANCE: StoryDatabase? = null

    /**
     * Once INSTANCE is set it is returned without taking the lock; inside the lock it is read again,
     * so a thread that waited there gets the instance built meanwhile. The builder gets the
     * application context, so no activity is held by the database.
     */
    fun getDatabase(context: Context): StoryDatabase {
      return INSTANCE ?: synchronized(this) {
        val instance = INSTANCE ?: Room.databaseBuilder(context.applicationContext, StoryDatabase::class.java, "story_database.db")
          .fallbackToDestructiveMigration()
            .build()
        INSTANCE = instance
        instance
      }
    }
  }
}
