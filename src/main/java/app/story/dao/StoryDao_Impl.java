/*
 * Implements StoryDao on a Room database. Writes go through insertion adapters, or through one
 * shared DELETE statement, and each runs in its own transaction handed to CoroutinesRoom.execute.
 * The two replace methods run the inherited StoryDao logic inside withTransaction. Full-story
 * reads work in steps: a Story query, a first cursor pass that gathers narrator and story ids into
 * maps, the three load methods that fill those maps, then a rewind and a second pass that builds
 * FullStory objects. LiveData reads keep their bound query until finalized and re-run when a
 * listed table changes. Every statement holder is built once in the constructor and shared by all
 * calls on the instance.
 */
package app.story.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.database.models.story.FullStory;
import app.database.models.story.Narrator;
import app.database.models.story.Story;
import app.database.models.story.StoryImage;
import app.database.models.story.StoryLikeStatus;
import app.database.models.story.StoryTagCrossRef;
import app.database.models.story.Tag;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Extends StoryDao so that replaceStory and replaceStoryTags can reach the inherited
 * implementations through super while inside a transaction.
 */
@SuppressWarnings("unchecked")
public final class StoryDao_Impl extends StoryDao {
  /**
   * Every adapter, statement and query in this class runs against this one database.
   * StoryDaoInsertCallable also reads it directly to open its own transaction.
   */
  public final RoomDatabase __db;

  /**
   * Read by StoryDaoInsertCallable to write one story at a time with INSERT OR REPLACE.
   */
  public final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  /**
   * Used by insertNarrator, inside that method's own transaction.
   */
  public final EntityInsertionAdapter<Narrator> __insertionAdapterOfNarrator;

  /**
   * Used by insertImages, which writes a whole list in one call.
   */
  public final EntityInsertionAdapter<StoryImage> __insertionAdapterOfStoryImage;

  /**
   * Used by insertTagRefs. The statement in __preparedStmtOfDeleteStoryTags removes the same links
   * again by story id.
   */
  public final EntityInsertionAdapter<StoryTagCrossRef> __insertionAdapterOfStoryTagCrossRef;

  /**
   * Used by insertTags to write a list of tags.
   */
  public final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  /**
   * One compiled DELETE shared by every deleteTagRefs call. Each call acquires it, binds the story
   * id, runs it and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteStoryTags;

  /**
   * Writes storyID as a long and isLiked as 1 or 0, and replaces any stored status that has the
   * same key.
   */
  public final EntityInsertionAdapter<StoryLikeStatus> __insertionAdapterOfStoryLikeStatus;

  /**
   * Builds one statement holder per write. Each statement is compiled on first use and reused
   * afterwards.
   */
  public StoryDao_Impl(RoomDatabase __db) {
    // Assigned first because every adapter and statement built below is bound to this database.
    this.__db = __db;
    // The column list and the bind calls must agree: twenty columns, twenty placeholders, bound 1
    // through 20 in the same order.
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the old row is deleted and this one inserted, so every column,
        // including userRate and isLiked, takes the incoming object's value.
        return "INSERT OR REPLACE INTO `Story` (`storyID`,`title`,`description`,`narratorID`,`content`,`coverImage`,`audioFile`,`audioFilePreview`,`duration`,`averageRate`,`rateCount`,`userRate`,`isLiked`,`commentCount`,`likeCount`,`isEnabled`,`isFree`,`isMultiImage`,`storyCharacters`,`StoryWriter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story entity) {
        // Bind indexes are 1-based and must follow the column order in createQuery. Shifting one
        // column shifts every value after it into the wrong field.
        stmt.bindLong(1, entity.getId());
        // A nullable text field binds NULL in place of calling bindString with null, and the same
        // pattern repeats for every text column below.
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDescription());
        }
        if (entity.getNarratorID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getNarratorID());
        }
        if (entity.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getContent());
        }
        if (entity.getCoverImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCoverImage());
        }
        if (entity.getAudioFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAudioFile());
        }
        if (entity.getAudioFilePreview() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getAudioFilePreview());
        }
        if (entity.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDuration());
        }
        // Numeric fields are bound with no null branch. Rates go in as doubles and counts as
        // longs, while the read side takes rates back with getFloat and counts with getInt.
        stmt.bindDouble(10, entity.getAverageRate());
        stmt.bindLong(11, entity.getRateCount());
        stmt.bindDouble(12, entity.getUserRate());
        // Booleans are stored as 1 or 0.
        final int _tmp;
        _tmp = entity.isLiked() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, entity.getCommentCount());
        stmt.bindLong(15, entity.getLikeCount());
        final int _tmp_1;
        _tmp_1 = entity.isEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isFree() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMultiImage() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        if (entity.getStoryCharacters() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getStoryCharacters());
        }
        if (entity.getStoryWriter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getStoryWriter());
        }
      }
    };
    new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Story` (`storyID`,`title`,`description`,`narratorID`,`content`,`coverImage`,`audioFile`,`audioFilePreview`,`duration`,`averageRate`,`rateCount`,`userRate`,`isLiked`,`commentCount`,`likeCount`,`isEnabled`,`isFree`,`isMultiImage`,`storyCharacters`,`StoryWriter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Story entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDescription());
        }
        if (entity.getNarratorID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getNarratorID());
        }
        if (entity.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getContent());
        }
        if (entity.getCoverImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCoverImage());
        }
        if (entity.getAudioFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAudioFile());
        }
        if (entity.getAudioFilePreview() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getAudioFilePreview());
        }
        if (entity.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDuration());
        }
        stmt.bindDouble(10, entity.getAverageRate());
        stmt.bindLong(11, entity.getRateCount());
        stmt.bindDouble(12, entity.getUserRate());
        final int _tmp;
        _tmp = entity.isLiked() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, entity.getCommentCount());
        stmt.bindLong(15, entity.getLikeCount());
        final int _tmp_1;
        _tmp_1 = entity.isEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isFree() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isMultiImage() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        if (entity.getStoryCharacters() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getStoryCharacters());
        }
        if (entity.getStoryWriter() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getStoryWriter());
        }
      }
    };
    this.__insertionAdapterOfNarrator = new EntityInsertionAdapter<Narrator>(__db) {
      @Override
      public String createQuery() {
        // On a duplicate key the existing narrator is kept and the incoming name is dropped.
        return "INSERT OR IGNORE INTO `Narrator` (`narratorID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Narrator entity) {
        // Narrator id and name are both text, and each becomes NULL when the object holds null.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfStoryImage = new EntityInsertionAdapter<StoryImage>(__db) {
      @Override
      public String createQuery() {
        // An image row with a conflicting key is replaced rather than added twice.
        return "INSERT OR REPLACE INTO `StoryImage` (`storyID`,`imageUrl`,`delay`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryImage entity) {
        if (entity.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getStoryID());
        }
        if (entity.getImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getImageUrl());
        }
        // delay is bound as a long and read back with getInt when images are loaded.
        stmt.bindLong(3, entity.getDelay());
      }
    };
    this.__insertionAdapterOfStoryTagCrossRef = new EntityInsertionAdapter<StoryTagCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Re-adding an existing story–tag link is skipped without error, so the call can be
        // repeated.
        return "INSERT OR IGNORE INTO `StoryTagCrossRef` (`storyID`,`tagID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryTagCrossRef entity) {
        // Both sides of the link are text ids. The loaders match them against story ids that the
        // callers read from the Story cursor as text.
        if (entity.getStoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getStoryID());
        }
        if (entity.getTagID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTagID());
        }
      }
    };
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // An existing tag keeps its stored categoryTitle; a changed title in the input is ignored.
        return "INSERT OR IGNORE INTO `Tag` (`tagID`,`categoryTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag entity) {
        if (entity.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getTitle());
        }
        if (entity.getCategoryTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getCategoryTitle());
        }
      }
    };
    // Statement behind deleteTagRefs. The newlines and indentation in its SQL are whitespace that
    // SQLite ignores, and SQLite treats == the same as =.
    this.__preparedStmtOfDeleteStoryTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE\n"
                + "        FROM StoryTagCrossRef\n"
                + "        WHERE storyID == ?\n"
                + "    ";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE Story\n"
                + "        SET userRate = ?\n"
                + "        WHERE storyID = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__insertionAdapterOfStoryLikeStatus = new EntityInsertionAdapter<StoryLikeStatus>(__db) {
      @Override
      public String createQuery() {
        // A new status for the same key replaces the old one.
        return "INSERT OR REPLACE INTO `StoryLikeStatus` (`storyID`,`isLiked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryLikeStatus entity) {
        // In this table storyID is bound as a number, while StoryImage and StoryTagCrossRef carry
        // story ids as text.
        stmt.bindLong(1, entity.getId());
        final int _tmp;
        _tmp = entity.isLiked() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  /**
   * Runs the inherited StoryDao.replaceStory as a suspending block inside withTransaction and
   * passes every argument through unchanged. The block receives the coroutine continuation that
   * withTransaction supplies.
   */
  @Override
  public Object replaceStory(Story story, Narrator narrator, List<String> images,
      List<Tag> tags, Continuation<? super Unit> continuation) {
    // The whole replacement runs in one transaction, so if any step throws, none of its writes are
    // kept.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) (__cont) -> StoryDao_Impl.super.replaceStory(story, narrator, images, tags, __cont), continuation);
  }

  /**
   * The true flag tells CoroutinesRoom.execute that the callable is transactional, so it is
   * dispatched on Room's transaction executor. The Unit result resumes the caller's continuation.
   */
  @Override
  public Object insertNarrator(Narrator narrator, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in its own transaction, so it is written all or nothing.
        __db.beginTransaction();
        try {
          // If this insert throws, setTransactionSuccessful is bypassed, and endTransaction in the
          // finally discards the write before the exception leaves call.
          __insertionAdapterOfNarrator.insert(narrator);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The callable receives this DAO so that it can reach __db and the Story adapter. A stored story
   * with the same key is overwritten by this one.
   */
  @Override
  public Object insert(Story story, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new StoryDaoInsertCallable(this, story), continuation);
  }

  /**
   * Dispatched on the transaction executor like the other writes. The Long produced by
   * InsertAndReturnIdCallable, which is built from this DAO and the status, resumes the
   * continuation.
   */
  @Override
  public Object insertStoryLikeState(StoryLikeStatus likeStatus, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new InsertAndReturnIdCallable(this, likeStatus), continuation);
  }

  @Override
  public Object insertImages(List<StoryImage> images, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, all rows or none.
        __db.beginTransaction();
        try {
          // The adapter binds and executes each list element in turn on one statement. An empty
          // list writes nothing, and the empty transaction still commits.
          __insertionAdapterOfStoryImage.insert(images);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTagRefs(List<StoryTagCrossRef> refs, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, all rows or none.
        __db.beginTransaction();
        try {
          // Links are executed in list order. One failing link throws out of call, so the links
          // written before it in this list are rolled back as well.
          __insertionAdapterOfStoryTagCrossRef.insert(refs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the inherited replaceStoryTags inside withTransaction. The _this argument, the story id
   * and the tags are forwarded to super unchanged.
   */
  @Override
  public Object replaceStoryTags(StoryDao _this, String storyId, List<Tag> tags,
      Continuation<? super Unit> continuation) {
    // Runs in one transaction, so a failure partway leaves the story's previous tag links in
    // place.
    return RoomDatabaseKt.withTransaction(__db, (Function1<Continuation<? super Unit>, Object>) (__cont) -> StoryDao_Impl.super.replaceStoryTags(_this, storyId, tags, __cont), continuation);
  }

  @Override
  public Object insertTags(List<Tag> tags, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, all rows or none.
        __db.beginTransaction();
        try {
          // Tags are executed in list order. If the list repeats a tagID, the first entry's
          // categoryTitle is the one stored.
          __insertionAdapterOfTag.insert(tags);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Each call commits on its own. A delete followed by a separate insertTagRefs call leaves the
   * story with no links in the time between them.
   */
  @Override
  public Object deleteTagRefs(final String storyId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction starts. It is released in the
        // finally after endTransaction, so it returns for reuse whether the delete succeeds or
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoryTags.acquire();
        // The DELETE has a single placeholder, so only index 1 is bound.
        int _argIndex = 1;
        // A null storyId binds NULL, and "storyID == NULL" matches no row in SQL, so nothing is
        // deleted.
        if (storyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storyId);
        }
        __db.beginTransaction();
        try {
          // Removes every tag link of the story; the Tag rows themselves stay.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStoryTags.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns one FullStory per Story row, in the order the cursor yields them. Images and tags
   * inside each story keep the order in which their relation queries return them.
   */
  @Override
  public Object getAllStories(Continuation<? super List<FullStory>> continuation) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM Story\n"
            + "    ";
    // Takes a query object with no bind arguments from Room's pool. The inner finally gives it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true dispatches on the transaction executor, which matches the beginTransaction opened
    // inside the callable.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FullStory>>() {
      @Override
      public List<FullStory> call() throws Exception {
        // The story query and the three relation queries run in one transaction so they read one
        // consistent state. Without it, a write between them could pair a story with images or
        // tags from a different moment.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Throws if the result lacks any of these columns, so a schema missing one fails here
            // instead of returning partly filled stories.
            final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfNarratorId = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorID");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
            final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
            final int _cursorIndexOfAudioFilePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePreview");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rateCount");
            final int _cursorIndexOfUserRate = CursorUtil.getColumnIndexOrThrow(_cursor, "userRate");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            final int _cursorIndexOfIsMultiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiImage");
            final int _cursorIndexOfStoryCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCharacters");
            final int _cursorIndexOfStoryWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "StoryWriter");
            // The three maps collect keys in the first pass, are filled by the load methods, and
            // then supply each FullStory's narrator and lists in the second pass.
            final androidx.collection.ArrayMap<String, Narrator> _collectionNarrator = new androidx.collection.ArrayMap<String, Narrator>();
            final androidx.collection.ArrayMap<String, ArrayList<StoryImage>> _collectionStoryImages = new androidx.collection.ArrayMap<String, ArrayList<StoryImage>>();
            final androidx.collection.ArrayMap<String, ArrayList<Tag>> _collectionTags = new androidx.collection.ArrayMap<String, ArrayList<Tag>>();
            while (_cursor.moveToNext()) {
              // ArrayMap holds each key once, so ten stories by the same narrator add a single key
              // and a single bind argument to loadNarrators.
              final String _tmpKey = _cursor.getString(_cursorIndexOfNarratorId);
              // Null is a placeholder that loadNarrators replaces when the narrator row exists. If
              // the row does not exist, the FullStory gets a null narrator.
              _collectionNarrator.put(_tmpKey, null);
              // Story ids are read as text to key the relation maps, so related rows are matched
              // on the decimal text form: a story id of 42 is looked up as "42".
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryId);
              // If a story id were seen twice, the existing list would be reused, so both rows
              // would share one list that is loaded once.
              ArrayList<StoryImage> _tmpStoryImages = _collectionStoryImages.get(_tmpKey_1);
              if (_tmpStoryImages == null) {
                _tmpStoryImages = new ArrayList<StoryImage>();
                _collectionStoryImages.put(_tmpKey_1, _tmpStoryImages);
              }
              // The tag map is keyed the same way, with a separate list per story id.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfStoryId);
              ArrayList<Tag> _tmpTags = _collectionTags.get(_tmpKey_2);
              if (_tmpTags == null) {
                _tmpTags = new ArrayList<Tag>();
                _collectionTags.put(_tmpKey_2, _tmpTags);
              }
            }
            // Rewinds to before the first row so that the second pass's moveToNext starts again at
            // row 0. The first pass only gathers keys for the three relation loads.
            _cursor.moveToPosition(-1);
            // Relations are loaded once all keys are known, so each relation costs one query per
            // chunk of ids instead of one query per story.
            StoryDao_Impl.this.loadNarrators(_collectionNarrator);
            // loadStoryImages and loadTags append to the lists placed in the first pass, so those
            // list objects are the ones read back in the second pass.
            StoryDao_Impl.this.loadStoryImages(_collectionStoryImages);
            StoryDao_Impl.this.loadTags(_collectionTags);
            // Sized to the row count, since each row yields exactly one FullStory.
            final List<FullStory> _result = new ArrayList<FullStory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FullStory _item;
              final Story _tmpStory;
              // Story is null only when every column in the row is null; a row with any single
              // value, even just storyID, builds a Story. A FullStory is still added for an
              // all-null row, with empty image and tag lists.
              if (! (_cursor.isNull(_cursorIndexOfStoryId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfNarratorId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfAudioFile) && _cursor.isNull(_cursorIndexOfAudioFilePreview) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfRateCount) && _cursor.isNull(_cursorIndexOfUserRate) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfIsMultiImage) && _cursor.isNull(_cursorIndexOfStoryCharacters) && _cursor.isNull(_cursorIndexOfStoryWriter))) {
                final int _tmpStoryId;
                // storyID is read with getInt, while the write side binds it from getId with
                // bindLong.
                _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpNarratorId;
                if (_cursor.isNull(_cursorIndexOfNarratorId)) {
                  _tmpNarratorId = null;
                } else {
                  _tmpNarratorId = _cursor.getString(_cursorIndexOfNarratorId);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpCoverImage;
                if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                  _tmpCoverImage = null;
                } else {
                  _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                }
                final String _tmpAudioFile;
                if (_cursor.isNull(_cursorIndexOfAudioFile)) {
                  _tmpAudioFile = null;
                } else {
                  _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                }
                final String _tmpAudioFilePreview;
                if (_cursor.isNull(_cursorIndexOfAudioFilePreview)) {
                  _tmpAudioFilePreview = null;
                } else {
                  _tmpAudioFilePreview = _cursor.getString(_cursorIndexOfAudioFilePreview);
                }
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final float _tmpAverageRate;
                _tmpAverageRate = _cursor.getFloat(_cursorIndexOfAverageRate);
                final int _tmpRateCount;
                _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
                final float _tmpUserRate;
                _tmpUserRate = _cursor.getFloat(_cursorIndexOfUserRate);
                final boolean _tmpIsLiked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
                // Any nonzero stored value reads as true.
                _tmpIsLiked = _tmp != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                final boolean _tmpIsEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpIsEnabled = _tmp_1 != 0;
                final boolean _tmpIsFree;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFree);
                _tmpIsFree = _tmp_2 != 0;
                final boolean _tmpIsMultiImage;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMultiImage);
                _tmpIsMultiImage = _tmp_3 != 0;
                final String _tmpStoryCharacters;
                if (_cursor.isNull(_cursorIndexOfStoryCharacters)) {
                  _tmpStoryCharacters = null;
                } else {
                  _tmpStoryCharacters = _cursor.getString(_cursorIndexOfStoryCharacters);
                }
                final String _tmpStoryWriter;
                if (_cursor.isNull(_cursorIndexOfStoryWriter)) {
                  _tmpStoryWriter = null;
                } else {
                  _tmpStoryWriter = _cursor.getString(_cursorIndexOfStoryWriter);
                }
                _tmpStory = new Story(_tmpStoryId,_tmpTitle,_tmpDescription,_tmpNarratorId,_tmpContent,_tmpCoverImage,_tmpAudioFile,_tmpAudioFilePreview,_tmpDuration,_tmpAverageRate,_tmpRateCount,_tmpUserRate,_tmpIsLiked,_tmpCommentCount,_tmpLikeCount,_tmpIsEnabled,_tmpIsFree,_tmpIsMultiImage,_tmpStoryCharacters,_tmpStoryWriter);
              }  else  {
                _tmpStory = null;
              }
              final Narrator _tmpNarrator;
              // A story with a NULL narratorID looks up the null key. loadNarrators binds that key
              // as NULL, which an IN list never matches, so that story's narrator stays null.
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfNarratorId);
              _tmpNarrator = _collectionNarrator.get(_tmpKey_3);
              ArrayList<StoryImage> _tmpStoryImagesCollection;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfStoryId);
              _tmpStoryImagesCollection = _collectionStoryImages.get(_tmpKey_4);
              // A story whose id was never collected still gets an empty list, never null.
              if (_tmpStoryImagesCollection == null) {
                _tmpStoryImagesCollection = new ArrayList<StoryImage>();
              }
              ArrayList<Tag> _tmpTagsCollection;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfStoryId);
              _tmpTagsCollection = _collectionTags.get(_tmpKey_5);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<Tag>();
              }
              // The lists passed here are the same ones that loadStoryImages and loadTags filled
              // for this story id.
              _item = new FullStory(_tmpStory,_tmpNarrator,_tmpStoryImagesCollection,_tmpTagsCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built, so a throw while reading rows ends
            // the transaction unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query object is released right after its single run because this result is not
            // observed again.
            _statement.release();
          }
        } finally {
          // Runs even when the query or a loader throws, so the transaction opened in call is
          // always closed.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData that looks up one story by id again whenever an observed table changes. The
   * FullStory is built as in getAllStories, but only from the first row.
   */
  @Override
  public LiveData<FullStory> getStoryById(final int id) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM Story\n"
            + "        WHERE storyID = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once here; every re-run on invalidation reuses this id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData watches all five tables read here, so a change to the narrator, images, tags,
    // tag links or the story itself re-runs the query. Dropping a table from this list would leave
    // observers stale for changes to it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Narrator","StoryImage","StoryTagCrossRef","Tag","Story"}, true, new Callable<FullStory>() {
      @Override
      public FullStory call() throws Exception {
        // The true passed to createLiveData marks this callable as transactional. It opens its own
        // transaction so that the story and its relations come from one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfNarratorId = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorID");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
            final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFile");
            final int _cursorIndexOfAudioFilePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFilePreview");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfAverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRate");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rateCount");
            final int _cursorIndexOfUserRate = CursorUtil.getColumnIndexOrThrow(_cursor, "userRate");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
            final int _cursorIndexOfIsMultiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiImage");
            final int _cursorIndexOfStoryCharacters = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCharacters");
            final int _cursorIndexOfStoryWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "StoryWriter");
            // Fresh maps are created on every run, so relation data never carries over from an
            // earlier invalidation.
            final androidx.collection.ArrayMap<String, Narrator> _collectionNarrator = new androidx.collection.ArrayMap<String, Narrator>();
            final androidx.collection.ArrayMap<String, ArrayList<StoryImage>> _collectionStoryImages = new androidx.collection.ArrayMap<String, ArrayList<StoryImage>>();
            final androidx.collection.ArrayMap<String, ArrayList<Tag>> _collectionTags = new androidx.collection.ArrayMap<String, ArrayList<Tag>>();
            // The key pass visits every matching row, although the code below only uses the first.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfNarratorId);
              _collectionNarrator.put(_tmpKey, null);
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryId);
              ArrayList<StoryImage> _tmpStoryImages = _collectionStoryImages.get(_tmpKey_1);
              if (_tmpStoryImages == null) {
                _tmpStoryImages = new ArrayList<StoryImage>();
                _collectionStoryImages.put(_tmpKey_1, _tmpStoryImages);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfStoryId);
              ArrayList<Tag> _tmpTags = _collectionTags.get(_tmpKey_2);
              if (_tmpTags == null) {
                _tmpTags = new ArrayList<Tag>();
                _collectionTags.put(_tmpKey_2, _tmpTags);
              }
            }
            // The rewind matches getAllStories; moveToFirst below repositions the cursor either
            // way.
            _cursor.moveToPosition(-1);
            StoryDao_Impl.this.loadNarrators(_collectionNarrator);
            StoryDao_Impl.this.loadStoryImages(_collectionStoryImages);
            StoryDao_Impl.this.loadTags(_collectionTags);
            final FullStory _result;
            // Only the first row is used. With no matching story, the LiveData emits null.
            if (_cursor.moveToFirst()) {
              final Story _tmpStory;
              if (! (_cursor.isNull(_cursorIndexOfStoryId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfNarratorId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfAudioFile) && _cursor.isNull(_cursorIndexOfAudioFilePreview) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfRateCount) && _cursor.isNull(_cursorIndexOfUserRate) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfIsMultiImage) && _cursor.isNull(_cursorIndexOfStoryCharacters) && _cursor.isNull(_cursorIndexOfStoryWriter))) {
                final int _tmpStoryId;
                _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpNarratorId;
                if (_cursor.isNull(_cursorIndexOfNarratorId)) {
                  _tmpNarratorId = null;
                } else {
                  _tmpNarratorId = _cursor.getString(_cursorIndexOfNarratorId);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpCoverImage;
                if (_cursor.isNull(_cursorIndexOfCoverImage)) {
                  _tmpCoverImage = null;
                } else {
                  _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
                }
                final String _tmpAudioFile;
                if (_cursor.isNull(_cursorIndexOfAudioFile)) {
                  _tmpAudioFile = null;
                } else {
                  _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                }
                final String _tmpAudioFilePreview;
                if (_cursor.isNull(_cursorIndexOfAudioFilePreview)) {
                  _tmpAudioFilePreview = null;
                } else {
                  _tmpAudioFilePreview = _cursor.getString(_cursorIndexOfAudioFilePreview);
                }
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final float _tmpAverageRate;
                _tmpAverageRate = _cursor.getFloat(_cursorIndexOfAverageRate);
                final int _tmpRateCount;
                _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
                final float _tmpUserRate;
                _tmpUserRate = _cursor.getFloat(_cursorIndexOfUserRate);
                final boolean _tmpIsLiked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
                _tmpIsLiked = _tmp != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                final boolean _tmpIsEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpIsEnabled = _tmp_1 != 0;
                final boolean _tmpIsFree;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFree);
                _tmpIsFree = _tmp_2 != 0;
                final boolean _tmpIsMultiImage;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMultiImage);
                _tmpIsMultiImage = _tmp_3 != 0;
                final String _tmpStoryCharacters;
                if (_cursor.isNull(_cursorIndexOfStoryCharacters)) {
                  _tmpStoryCharacters = null;
                } else {
                  _tmpStoryCharacters = _cursor.getString(_cursorIndexOfStoryCharacters);
                }
                final String _tmpStoryWriter;
                if (_cursor.isNull(_cursorIndexOfStoryWriter)) {
                  _tmpStoryWriter = null;
                } else {
                  _tmpStoryWriter = _cursor.getString(_cursorIndexOfStoryWriter);
                }
                _tmpStory = new Story(_tmpStoryId,_tmpTitle,_tmpDescription,_tmpNarratorId,_tmpContent,_tmpCoverImage,_tmpAudioFile,_tmpAudioFilePreview,_tmpDuration,_tmpAverageRate,_tmpRateCount,_tmpUserRate,_tmpIsLiked,_tmpCommentCount,_tmpLikeCount,_tmpIsEnabled,_tmpIsFree,_tmpIsMultiImage,_tmpStoryCharacters,_tmpStoryWriter);
              }  else  {
                _tmpStory = null;
              }
              final Narrator _tmpNarrator;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfNarratorId);
              // The same null-narrator rule applies as in getAllStories: a NULL narratorID leaves
              // the narrator null.
              _tmpNarrator = _collectionNarrator.get(_tmpKey_3);
              ArrayList<StoryImage> _tmpStoryImagesCollection;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfStoryId);
              _tmpStoryImagesCollection = _collectionStoryImages.get(_tmpKey_4);
              if (_tmpStoryImagesCollection == null) {
                _tmpStoryImagesCollection = new ArrayList<StoryImage>();
              }
              ArrayList<Tag> _tmpTagsCollection;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfStoryId);
              _tmpTagsCollection = _collectionTags.get(_tmpKey_5);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<Tag>();
              }
              _result = new FullStory(_tmpStory,_tmpNarrator,_tmpStoryImagesCollection,_tmpTagsCollection);
            } else {
              _result = null;
            }
            // Marked successful after the single result is built, or after finding no row.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The statement is not released here, because the next invalidation runs it again with
            // the same bound id.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The statement stays bound for the LiveData's lifetime because the callable re-runs on
        // every invalidation. It goes back to the pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of one story's images. It is read again after any change to StoryImage,
   * including changes to rows of other stories.
   */
  @Override
  public LiveData<List<StoryImage>> getStoryImages(final String storyId) {
    // Images come back sorted by ascending delay.
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM StoryImage\n"
            + "        WHERE storyID = ?\n"
            + "        ORDER BY delay\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as text, since StoryImage rows carry their story id as text.
    _statement.bindString(_argIndex, storyId);
    // Re-runs only when StoryImage changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"StoryImage"}, true, new Callable<List<StoryImage>>() {
      @Override
      public List<StoryImage> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
            // Capacity comes from the row count. An empty result gives an empty list, never null.
            final List<StoryImage> _result = new ArrayList<StoryImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StoryImage _item;
              final String _tmpStoryId;
              if (_cursor.isNull(_cursorIndexOfStoryId)) {
                _tmpStoryId = null;
              } else {
                _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final int _tmpDelay;
              // delay has no null branch and is read straight into an int.
              _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
              _item = new StoryImage(_tmpStoryId,_tmpImageUrl,_tmpDelay);
              _result.add(_item);
            }
            // Successful after every row is converted, so a failing read ends the transaction
            // without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Same lifetime rule as getStoryById: the query object goes back to the pool only when
        // this callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData of one story's like row, read again on any change to StoryLikeStatus.
   */
  @Override
  public LiveData<StoryLikeStatus> getLikeStatus(final int storyId) {
    final String _sql = "\n"
            + "        SELECT * \n"
            + "        FROM StoryLikeStatus\n"
            + "        WHERE storyID = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, which matches the numeric storyID written by the like-status adapter.
    _statement.bindLong(_argIndex, storyId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"StoryLikeStatus"}, true, new Callable<StoryLikeStatus>() {
      @Override
      public StoryLikeStatus call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
            final StoryLikeStatus _result;
            // With no row for this story, the LiveData emits null rather than a default not-liked
            // status.
            if (_cursor.moveToFirst()) {
              final int _tmpStoryId;
              _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
              final boolean _tmpIsLiked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsLiked);
              _tmpIsLiked = _tmp != 0;
              // Built only from the first row; any further rows for the id are not read.
              _result = new StoryLikeStatus(_tmpStoryId,_tmpIsLiked);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the value under each key with the matching Narrator. The caller puts the wanted ids as
   * keys with null values; keys with no matching row keep null.
   */
  public final void loadNarrators(final androidx.collection.ArrayMap<String, Narrator> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce "IN ()", so the method returns before building any SQL and
    // the map is left as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters per statement, so a larger key set is split into
    // chunks of at most MAX_BIND_PARAMETER_CNT keys. Each chunk is loaded by a recursive call.
    // With a cap of 999, 2100 keys would run as queries of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Sized to one chunk so that each sub-batch fills without growing.
      androidx.collection.ArrayMap<String, Narrator> _tmpInnerMap = new androidx.collection.ArrayMap<String, Narrator>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in the caller map's index order, each with a null placeholder; values in
        // the caller's map are not read.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadNarrators(_tmpInnerMap);
          // Each sub-batch holds only null placeholders, so the narrators it finds must be copied
          // back into the caller's map. Without this putAll, every narrator in an oversized map
          // would stay null.
          _map.putAll((Map<? extends String, ? extends Narrator>) _tmpInnerMap);
          // A new map for each chunk, since the previous one has just been merged into the
          // caller's map.
          _tmpInnerMap = new androidx.collection.ArrayMap<String, Narrator>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of the cap,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        loadNarrators(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends Narrator>) _tmpInnerMap);
      }
      return;
    }
    // Builds the IN list for the current keys. For three keys the SQL ends with IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `narratorID`,`name` FROM `Narrator` WHERE `narratorID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. Here the count is at most the cap, so the statement stays within
    // SQLite's parameter limit.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in key-set order, starting at index 1. For IN only the set of values
    // matters, not the order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "narratorID");
      // If the result has no narratorID column, nothing can be matched, so every narrator in the
      // map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Looked up again by name to build the Narrator, while _itemKeyIndex supplies the map key.
      final int _cursorIndexOfNarratorId = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while(_cursor.moveToNext()) {
        // The key is the text form of narratorID, the same form the caller stored.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids that were asked for are filled. A narrator missing from the table keeps its
        // null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final Narrator _item_1;
          final String _tmpNarratorId;
          if (_cursor.isNull(_cursorIndexOfNarratorId)) {
            _tmpNarratorId = null;
          } else {
            _tmpNarratorId = _cursor.getString(_cursorIndexOfNarratorId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1 = new Narrator(_tmpNarratorId,_tmpName);
          // Replaces the null placeholder in the map the caller passed in. This is how results
          // reach getAllStories and getStoryById.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each story's images to the list already stored under its id. Every value must be a
   * non-null list, and rows for ids not in the map are ignored.
   */
  public final void loadStoryImages(final androidx.collection.ArrayMap<String, ArrayList<StoryImage>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Key sets above the bind-parameter cap are split into chunks and loaded recursively, one
    // query per chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // One chunk's capacity, so that no sub-batch grows past the cap.
      androidx.collection.ArrayMap<String, ArrayList<StoryImage>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<StoryImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own list objects, so images loaded for a sub-batch land
        // directly in the caller's lists and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadStoryImages(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<StoryImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the remainder. With a cap of 999 and 1000 keys, this is the final one-key query.
      if (_tmpIndex > 0) {
        loadStoryImages(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no ORDER BY, so each list gets images in the order SQLite returns them, not sorted
    // by delay as in getStoryImages.
    _stringBuilder.append("SELECT `storyID`,`imageUrl`,`delay` FROM `StoryImage` WHERE `storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One bind per story id, bound in key-set order starting at 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no storyID column, the method returns with every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "storyID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      while(_cursor.moveToNext()) {
        // The key is read as text, which matches the text story ids the callers put in the map.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose story id is not in the map are skipped.
        final ArrayList<StoryImage> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StoryImage _item_1;
          final String _tmpStoryId;
          if (_cursor.isNull(_cursorIndexOfStoryId)) {
            _tmpStoryId = null;
          } else {
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final int _tmpDelay;
          _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
          _item_1 = new StoryImage(_tmpStoryId,_tmpImageUrl,_tmpDelay);
          // Appends rather than replaces, so a list that already held images keeps them and gains
          // these.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the tags linked through StoryTagCrossRef to each story's list. Because the join is
   * inner, a link whose Tag row does not exist adds nothing.
   */
  public final void loadTags(final androidx.collection.ArrayMap<String, ArrayList<Tag>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Key sets above the bind-parameter cap are split into chunks and loaded recursively, one
    // query per chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // One chunk's capacity, refilled from a fresh map after each recursive call.
      androidx.collection.ArrayMap<String, ArrayList<Tag>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own list objects, so tags loaded for a sub-batch land
        // directly in the caller's lists and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadTags(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        // Loads the last partial chunk; an exact multiple of the cap leaves nothing here.
        loadTags(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction storyID must stay the third selected column, because rows are matched to their
    // story by the fixed cursor index 2 and not by column name. Reordering this SELECT would key
    // tags by a tag field instead.
    _stringBuilder.append("SELECT `Tag`.`tagID` AS `tagID`,`Tag`.`categoryTitle` AS `categoryTitle`,_junction.`storyID` FROM `StoryTagCrossRef` AS _junction INNER JOIN `Tag` ON (_junction.`tagID` = `Tag`.`tagID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One bind per story id, in key-set order starting at 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column 2 is _junction.storyID
      final int _itemKeyIndex = 2;
      // Tag fields are still looked up by name; only the story key depends on column position.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      while(_cursor.moveToNext()) {
        // The text form of the junction's storyID, which matches the keys the callers stored.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose story id is not in the map are skipped.
        final ArrayList<Tag> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Tag _item_1;
          final String _tmpTagId;
          if (_cursor.isNull(_cursorIndexOfTagId)) {
            _tmpTagId = null;
          } else {
            _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
          }
          final String _tmpCategoryTitle;
          if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
          }
          // Built from the Tag table's columns. A tag linked to several stories becomes a separate
          // Tag object in each story's list.
          _item_1 = new Tag(_tmpTagId,_tmpCategoryTitle);
          // Appends to the caller's list, so tags already present are kept and these follow in
          // cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
