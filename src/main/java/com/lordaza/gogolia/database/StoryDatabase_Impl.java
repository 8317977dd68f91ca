/*
 * Defines a Room-backed SQLite database of nine tables and one view, and gives access to four
 * DAOs. createOpenHelper installs the callbacks that create the schema on a fresh file, drop it
 * for destructive migrations, turn on foreign keys on every open, and check the stored schema
 * against the expected one. createInvalidationTracker tells Room which tables to watch and that
 * the StoryPreview view reads from Story. clearAllTables empties every table in one transaction
 * and then compacts the file. Each DAO getter builds its implementation on first use and returns
 * that same instance afterwards.
 */
package com.lordaza.gogolia.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.story.dao.BannerDao;
import app.story.dao.BannerDao_Impl;
import app.story.dao.MessageDao;
import app.story.dao.MessageDao_Impl;
import app.story.dao.StoryDao;
import app.story.dao.StoryDao_Impl;
import app.story.dao.StoryPreviewDao;
import app.story.dao.StoryPreviewDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. Its four volatile DAO fields start null and are filled in by their
 * getters under a lock on this instance.
 */
@SuppressWarnings("deprecation")
public final class StoryDatabase_Impl extends StoryDatabase {
  /**
   * Set once by storyDao() and never reset. The field is volatile so a thread reading it outside
   * the lock sees a fully built instance.
   */
  public volatile StoryDao storyDao;

  /**
   * Set once by storyPreviewDao(). It is volatile for the same lock-free read as the other DAO
   * fields.
   */
  public volatile StoryPreviewDao storyPreviewDao;

  /**
   * Set once by bannerDao(). It is volatile for the same lock-free read as the other DAO fields.
   */
  public volatile BannerDao bannerDao;

  /**
   * Set once by messageDao(). It is volatile for the same lock-free read as the other DAO fields.
   */
  public volatile MessageDao messageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 17 and two identity hashes. Room compares the hash
    // stored in the file with these hashes. The result decides whether to create the schema, run
    // migrations or only validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans such as isLiked, isEnabled, isFree and isMultiImage are stored as INTEGER.
        // Every column is NOT NULL, so an insert must supply a value for all twenty columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Story` (`storyID` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `narratorID` TEXT NOT NULL, `content` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `audioFile` TEXT NOT NULL, `audioFilePreview` TEXT NOT NULL, `duration` TEXT NOT NULL, `averageRate` REAL NOT NULL, `rateCount` INTEGER NOT NULL, `userRate` REAL NOT NULL, `isLiked` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `isMultiImage` INTEGER NOT NULL, `storyCharacters` TEXT NOT NULL, `StoryWriter` TEXT NOT NULL, PRIMARY KEY(`storyID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryLikeStatus` (`storyID` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, PRIMARY KEY(`storyID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`tagID` TEXT NOT NULL, `categoryTitle` TEXT NOT NULL, PRIMARY KEY(`tagID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`bannerID` INTEGER NOT NULL, `image` TEXT NOT NULL, `bannerTarget` TEXT NOT NULL, `position` INTEGER NOT NULL, `bannerTargetTypeID` INTEGER NOT NULL, `bannerTitle` TEXT, PRIMARY KEY(`bannerID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Narrator` (`narratorID` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`narratorID`))");
        // The composite key (storyID, imageUrl) lets one story have many images but each URL only
        // once. With NO ACTION, deleting a referenced Story fails while images still point at it,
        // as long as foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryImage` (`storyID` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `delay` INTEGER NOT NULL, PRIMARY KEY(`storyID`, `imageUrl`), FOREIGN KEY(`storyID`) REFERENCES `Story`(`storyID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // ON DELETE CASCADE on both keys means that deleting a Story or a Tag also removes its
        // link rows. This only happens because onOpen enables foreign keys on the connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryTagCrossRef` (`storyID` TEXT NOT NULL, `tagID` TEXT NOT NULL, PRIMARY KEY(`storyID`, `tagID`), FOREIGN KEY(`storyID`) REFERENCES `Story`(`storyID`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagID`) REFERENCES `Tag`(`tagID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AUTOINCREMENT makes SQLite hand out ever-increasing messageIDs and not reuse the IDs of
        // deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`messageID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `deepLink` TEXT, `submitDate` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryListenProgress` (`storyID` TEXT NOT NULL, `isSuggestedBefore` INTEGER NOT NULL, `lastProgress` REAL NOT NULL, PRIMARY KEY(`storyID`))");
        // This is a plain CREATE VIEW with no IF NOT EXISTS, so it expects the view to be absent,
        // as on a new file or after dropAllTables. The exact text, whitespace included, must match
        // the ViewInfo check in onValidateSchema.
        _db.execSQL("CREATE VIEW `StoryPreview` AS SELECT storyID, title, coverImage,\n                isEnabled, isFree, isMultiImage\n        FROM Story\n        ORDER BY storyID DESC");
        // The master table holds the identity hash that Room reads on later opens to detect a
        // changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ea263a2cc0159692b307e9499092120')");
      }

      // Runs during a destructive migration. It removes every table and the view, then notifies
      // callbacks so app code can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Story`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryLikeStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `Tag`");
        _db.execSQL("DROP TABLE IF EXISTS `Banner`");
        _db.execSQL("DROP TABLE IF EXISTS `Narrator`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryImage`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryTagCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryListenProgress`");
        _db.execSQL("DROP VIEW IF EXISTS `StoryPreview`");
        // mCallbacks is null when no callbacks were registered with the database builder, so the
        // loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist at this point. This only forwards the creation event to the
      // registered callbacks in the order they were added.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned first so that invalidation tracker setup and the callbacks see an
      // open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The foreign_keys setting is per connection and off by default in SQLite. It must be set
        // on every open, or the CASCADE deletes on StoryTagCrossRef and the NO ACTION checks would
        // not run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears FTS sync triggers before any migration runs so they do not fire while tables are
      // being changed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, this builds the expected TableInfo and compares it with what
      // TableInfo.read finds in the file. It returns at the first mismatch with an Expected/Found
      // message, so only the first broken table in this order is reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 20 matches the twenty columns of the Story table.
        final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(20);
        // Column arguments are name, type affinity, notNull, primary-key position, default value
        // and origin. Position 1 marks storyID as the only key column, and 0 means the column is
        // not part of the key.
        _columnsStory.put("storyID", new TableInfo.Column("storyID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("narratorID", new TableInfo.Column("narratorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("coverImage", new TableInfo.Column("coverImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("audioFile", new TableInfo.Column("audioFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("audioFilePreview", new TableInfo.Column("audioFilePreview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("averageRate", new TableInfo.Column("averageRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("rateCount", new TableInfo.Column("rateCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("userRate", new TableInfo.Column("userRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("isMultiImage", new TableInfo.Column("isMultiImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("storyCharacters", new TableInfo.Column("storyCharacters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("StoryWriter", new TableInfo.Column("StoryWriter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStory = new TableInfo("Story", _columnsStory, _foreignKeysStory, _indicesStory);
        // TableInfo.read reads the columns, foreign keys and indices of the actual table. If the
        // table is missing, the result has no columns and the equals check fails.
        final TableInfo _existingStory = TableInfo.read(_db, "Story");
        // Equality compares the name, the columns (type affinity, notNull, key position), the
        // foreign keys and the indices. A column added or retyped in the file without changing
        // this code makes validation fail.
        if (!_infoStory.equals(_existingStory)) {
          return new RoomOpenHelper.ValidationResult(false, "Story(com.lordaza.gogolia.database.models.story.Story).\n"
                  + " Expected:\n" + _infoStory + "\n"
                  + " Found:\n" + _existingStory);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryLikeStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryLikeStatus.put("storyID", new TableInfo.Column("storyID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryLikeStatus.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryLikeStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryLikeStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryLikeStatus = new TableInfo("StoryLikeStatus", _columnsStoryLikeStatus, _foreignKeysStoryLikeStatus, _indicesStoryLikeStatus);
        final TableInfo _existingStoryLikeStatus = TableInfo.read(_db, "StoryLikeStatus");
        if (!_infoStoryLikeStatus.equals(_existingStoryLikeStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryLikeStatus(com.lordaza.gogolia.database.models.story.StoryLikeStatus).\n"
                  + " Expected:\n" + _infoStoryLikeStatus + "\n"
                  + " Found:\n" + _existingStoryLikeStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(2);
        _columnsTag.put("tagID", new TableInfo.Column("tagID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "Tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag(com.lordaza.gogolia.database.models.story.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(6);
        _columnsBanner.put("bannerID", new TableInfo.Column("bannerID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("bannerTarget", new TableInfo.Column("bannerTarget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("bannerTargetTypeID", new TableInfo.Column("bannerTargetTypeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here, matching the nullable bannerTitle in the CREATE statement.
        // Flipping either side alone breaks validation.
        _columnsBanner.put("bannerTitle", new TableInfo.Column("bannerTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "Banner");
        if (!_infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "Banner(com.lordaza.gogolia.database.models.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsNarrator = new HashMap<String, TableInfo.Column>(2);
        _columnsNarrator.put("narratorID", new TableInfo.Column("narratorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNarrator.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNarrator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNarrator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNarrator = new TableInfo("Narrator", _columnsNarrator, _foreignKeysNarrator, _indicesNarrator);
        final TableInfo _existingNarrator = TableInfo.read(_db, "Narrator");
        if (!_infoNarrator.equals(_existingNarrator)) {
          return new RoomOpenHelper.ValidationResult(false, "Narrator(com.lordaza.gogolia.database.models.story.Narrator).\n"
                  + " Expected:\n" + _infoNarrator + "\n"
                  + " Found:\n" + _existingNarrator);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryImage = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 on storyID and imageUrl mirror the column order in PRIMARY
        // KEY(storyID, imageUrl). Swapping them would fail validation.
        _columnsStoryImage.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryImage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryImage.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryImage = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. Both actions are NO ACTION, as in
        // the CREATE statement.
        _foreignKeysStoryImage.add(new TableInfo.ForeignKey("Story", "NO ACTION", "NO ACTION", Arrays.asList("storyID"), Arrays.asList("storyID")));
        final HashSet<TableInfo.Index> _indicesStoryImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryImage = new TableInfo("StoryImage", _columnsStoryImage, _foreignKeysStoryImage, _indicesStoryImage);
        final TableInfo _existingStoryImage = TableInfo.read(_db, "StoryImage");
        if (!_infoStoryImage.equals(_existingStoryImage)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryImage(com.lordaza.gogolia.database.models.story.StoryImage).\n"
                  + " Expected:\n" + _infoStoryImage + "\n"
                  + " Found:\n" + _existingStoryImage);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryTagCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsStoryTagCrossRef.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryTagCrossRef.put("tagID", new TableInfo.Column("tagID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryTagCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        // CASCADE is the on-delete action and must match the CREATE statement. Deleting a story
        // then removes its tag links.
        _foreignKeysStoryTagCrossRef.add(new TableInfo.ForeignKey("Story", "CASCADE", "NO ACTION", Arrays.asList("storyID"), Arrays.asList("storyID")));
        _foreignKeysStoryTagCrossRef.add(new TableInfo.ForeignKey("Tag", "CASCADE", "NO ACTION", Arrays.asList("tagID"), Arrays.asList("tagID")));
        final HashSet<TableInfo.Index> _indicesStoryTagCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryTagCrossRef = new TableInfo("StoryTagCrossRef", _columnsStoryTagCrossRef, _foreignKeysStoryTagCrossRef, _indicesStoryTagCrossRef);
        final TableInfo _existingStoryTagCrossRef = TableInfo.read(_db, "StoryTagCrossRef");
        if (!_infoStoryTagCrossRef.equals(_existingStoryTagCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryTagCrossRef(com.lordaza.gogolia.database.models.story.StoryTagCrossRef).\n"
                  + " Expected:\n" + _infoStoryTagCrossRef + "\n"
                  + " Found:\n" + _existingStoryTagCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsMessage.put("messageID", new TableInfo.Column("messageID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deepLink is the only nullable column in Message, matching its CREATE statement.
        _columnsMessage.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("submitDate", new TableInfo.Column("submitDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.lordaza.gogolia.database.models.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryListenProgress = new HashMap<String, TableInfo.Column>(3);
        _columnsStoryListenProgress.put("storyID", new TableInfo.Column("storyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryListenProgress.put("isSuggestedBefore", new TableInfo.Column("isSuggestedBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryListenProgress.put("lastProgress", new TableInfo.Column("lastProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryListenProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryListenProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryListenProgress = new TableInfo("StoryListenProgress", _columnsStoryListenProgress, _foreignKeysStoryListenProgress, _indicesStoryListenProgress);
        final TableInfo _existingStoryListenProgress = TableInfo.read(_db, "StoryListenProgress");
        if (!_infoStoryListenProgress.equals(_existingStoryListenProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryListenProgress(com.lordaza.gogolia.database.models.StoryListenProgress).\n"
                  + " Expected:\n" + _infoStoryListenProgress + "\n"
                  + " Found:\n" + _existingStoryListenProgress);
        }
        final ViewInfo _infoStoryPreview = new ViewInfo("StoryPreview", "CREATE VIEW `StoryPreview` AS SELECT storyID, title, coverImage,\n                isEnabled, isFree, isMultiImage\n        FROM Story\n        ORDER BY storyID DESC");
        final ViewInfo _existingStoryPreview = ViewInfo.read(_db, "StoryPreview");
        if (!_infoStoryPreview.equals(_existingStoryPreview)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryPreview(com.lordaza.gogolia.database.models.story.StoryPreview).\n"
                  + " Expected:\n" + _infoStoryPreview + "\n"
                  + " Found:\n" + _existingStoryPreview);
        }
        // Reached only when all nine tables and the view match. Room then continues opening the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6ea263a2cc0159692b307e9499092120", "b57aceecf1215e4538866dc4f5306551");
    // The file name comes from the Room configuration. A null name gives an in-memory database in
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room configuration builds the helper. Room keeps the returned
    // helper and later asks it for the database it uses.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The map is empty because there are no FTS shadow tables to map to content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    HashSet<String> _tables_1 = new HashSet<String>(1);
    _tables_1.add("Story");
    // The view name is the lowercase key. A change to Story marks the view invalidated, so queries
    // observing StoryPreview are re-run.
    _viewTables.put("storypreview", _tables_1);
    // These are the nine observed tables. A table left out here would not trigger query refreshes
    // when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Story","StoryLikeStatus","Tag","Banner","Narrator","StoryImage","StoryTagCrossRef","Message","StoryListenProgress");
  }

  /**
   * Deletes every row but keeps the schema. It must be called off the main thread, or
   * assertNotMainThread throws.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is only used from API 21 (LOLLIPOP) on. Below that, foreign keys are
    // switched off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This runs before beginTransaction because SQLite ignores a change to foreign_keys inside
        // a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring postpones foreign key checks to commit time. Deleting Story before StoryImage
        // does not fail midway, and by commit the child tables are empty too.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Story is emptied first. The CASCADE on StoryTagCrossRef removes link rows at once, and the
      // later deletes clear whatever remains.
      _db.execSQL("DELETE FROM `Story`");
      _db.execSQL("DELETE FROM `StoryLikeStatus`");
      _db.execSQL("DELETE FROM `Tag`");
      _db.execSQL("DELETE FROM `Banner`");
      _db.execSQL("DELETE FROM `Narrator`");
      _db.execSQL("DELETE FROM `StoryImage`");
      _db.execSQL("DELETE FROM `StoryTagCrossRef`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `StoryListenProgress`");
      // Without this mark, endTransaction rolls back and none of the deletes take effect.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, so the transaction never stays open. A
      // failure rolls everything back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores foreign key enforcement that was switched off before the transaction on older
        // API levels.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint writes the write-ahead log back into the main file first. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns an existing instance cheaply, and the
   * second check under the lock stops two threads from each building one.
   */
  @Override
  public BannerDao bannerDao() {
    if (bannerDao != null) {
      return bannerDao;
    } else {
      // All four getters lock on this same instance, so creating one DAO briefly blocks creating
      // the others.
      synchronized(this) {
        if(bannerDao == null) {
          bannerDao = new BannerDao_Impl(this);
        }
        return bannerDao;
      }
    }
  }

  /**
   * Same double-checked creation as bannerDao(), for the story DAO.
   */
  @Override
  public StoryDao storyDao() {
    if (storyDao != null) {
      return storyDao;
    } else {
      synchronized(this) {
        if(storyDao == null) {
          storyDao = new StoryDao_Impl(this);
        }
        return storyDao;
      }
    }
  }

  /**
   * Same double-checked creation as bannerDao(), for the message DAO.
   */
  @Override
  public MessageDao messageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDao_Impl(this);
        }
        return messageDao;
      }
    }
  }

  /**
   * Same double-checked creation as bannerDao(), for the story preview DAO.
   */
  @Override
  public StoryPreviewDao storyPreviewDao() {
    if (storyPreviewDao != null) {
      return storyPreviewDao;
    } else {
      synchronized(this) {
        if(storyPreviewDao == null) {
          storyPreviewDao = new StoryPreviewDao_Impl(this);
        }
        return storyPreviewDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes it needs. Every list is empty, so Room
   * has no converter instances to supply to these DAOs.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StoryPreviewDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BannerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
