/*
 * Maps the Story, StoryPreview, StoryLikeStatus, Narrator, StoryImage and Tag tables to Java
 * objects through Room. Three preview queries return LiveData, and each re-runs its query whenever
 * an observed table changes, reusing one bound statement for the life of that LiveData.
 * getStoriesByIds scans the chosen Story rows once to collect narrator and story keys, fills three
 * key maps through fetchNarrators, fetchStoryImages and fetchTags, then scans again to join each
 * row with its related objects into a FullStory. Writes go through the insertion adapters built in
 * the constructor: insert delegates to StoryPreviewDaoInsertCallable, and insertEach wraps the
 * inherited body in one transaction.
 */
package app.story.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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

import app.database.models.story.FullStory;
import app.database.models.story.Narrator;
import app.database.models.story.Story;
import app.database.models.story.StoryImage;
import app.database.models.story.StoryLikeStatus;
import app.database.models.story.Tag;

import com.lordaza.gogolia.database.models.story.StoryPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room-backed DAO for stories. It reads previews as LiveData, reads full stories with their
 * narrator, images and tags, and writes stories and like status.
 */
public final class StoryPreviewDao_Impl extends StoryPreviewDao {
  /**
   * This is the one database that every adapter, query and invalidation tracker here uses. It is
   * public so StoryPreviewDaoInsertCallable can begin and end a transaction on it directly.
   */
  public final RoomDatabase __db;

  /**
   * Writes one StoryLikeStatus row per call with INSERT OR REPLACE, so a repeated storyID
   * overwrites the earlier like state instead of failing.
   */
  public final EntityInsertionAdapter<StoryLikeStatus> __insertionAdapterOfStoryLikeStatus;

  /**
   * The REPLACE adapter for Story. StoryPreviewDaoInsertCallable calls it inside a transaction, so
   * insert overwrites any existing row with the same storyID.
   */
  public final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  /**
   * A second Story adapter with the same twenty bindings as the REPLACE one. Only its conflict
   * clause differs.
   */
  public final EntityInsertionAdapter<Story> __insertionAdapterOfStory_1;

  /**
   * Builds the insertion adapters on the given database. Each adapter prepares its statement from
   * createQuery and binds values through bind.
   */
  public StoryPreviewDao_Impl(RoomDatabase __db) {
    // The field is set before the adapters are built, and each adapter is given this same
    // database, which owns its prepared statement.
    this.__db = __db;
    this.__insertionAdapterOfStoryLikeStatus = new EntityInsertionAdapter<StoryLikeStatus>(__db) {

      @Override
      public void bind(SupportSQLiteStatement statement, StoryLikeStatus value) {
        // Bind positions must follow the column order in createQuery: storyID first, then isLiked.
        statement.bindLong(1, value.getId());
        // SupportSQLiteStatement has no boolean binder, so the flag becomes an int and is bound as
        // a long at position 2.
        final int _tmp = value.isLiked() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }

      @Override
      public String createQuery() {
        // On a conflict, the existing row is replaced. isLiked is stored as 1 or 0 and read back
        // elsewhere as nonzero meaning true.
        return "INSERT OR REPLACE INTO `StoryLikeStatus` (`storyID`,`isLiked`) VALUES (?,?)";
      }
    };
    // A Story adapter using INSERT OR REPLACE. Its bind method fills all twenty placeholders of
    // its createQuery in column order.
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {

      @Override
      public void bind(SupportSQLiteStatement statement, Story value) {
        // The text columns at 2 to 9 and 19 to 20 may be null and are checked one by one. The
        // numeric and boolean columns at 10 to 18 are bound without checks.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getNarratorID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNarratorID());
        }
        if (value.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getContent());
        }
        if (value.getCoverImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCoverImage());
        }
        if (value.getAudioFile() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAudioFile());
        }
        if (value.getAudioFilePreview() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAudioFilePreview());
        }
        if (value.getDuration() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDuration());
        }
        // averageRate and userRate go through bindDouble, and rateCount, commentCount and
        // likeCount through bindLong. None of positions 10 to 18 can be bound as NULL by this
        // adapter.
        statement.bindDouble(10, value.getAverageRate());
        statement.bindLong(11, value.getRateCount());
        statement.bindDouble(12, value.getUserRate());
        // Each boolean becomes 1 for true and 0 for false, the values the read paths later test
        // with != 0.
        final int _tmp = value.isLiked() ? 1 : 0;
        statement.bindLong(13, _tmp);
        statement.bindLong(14, value.getCommentCount());
        statement.bindLong(15, value.getLikeCount());
        final int _tmp_1 = value.isEnabled() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = value.isFree() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3 = value.isMultiImage() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        // storyCharacters and StoryWriter take the last two placeholders, 19 and 20, matching the
        // tail of the column list.
        if (value.getStoryCharacters() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getStoryCharacters());
        }
        if (value.getStoryWriter() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getStoryWriter());
        }
      }

      @Override
      public String createQuery() {
        // With REPLACE, SQLite deletes the conflicting row and inserts the new one, so every
        // column, isLiked and the counts included, takes the new object's value.
        return "INSERT OR REPLACE INTO `Story` (`storyID`,`title`,`description`,`narratorID`,`content`,`coverImage`,`audioFile`,`audioFilePreview`,`duration`,`averageRate`,`rateCount`,`userRate`,`isLiked`,`commentCount`,`likeCount`,`isEnabled`,`isFree`,`isMultiImage`,`storyCharacters`,`StoryWriter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfStory_1 = new EntityInsertionAdapter<Story>(__db) {

      @Override
      public void bind(SupportSQLiteStatement statement, Story value) {
        // The twenty bind positions follow the column list in createQuery one for one. Adding a
        // column means updating both in the same order.
        statement.bindLong(1, value.getId());
        // bindString does not accept null, so null text fields are bound with bindNull instead.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        if (value.getNarratorID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNarratorID());
        }
        if (value.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getContent());
        }
        if (value.getCoverImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCoverImage());
        }
        if (value.getAudioFile() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAudioFile());
        }
        if (value.getAudioFilePreview() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAudioFilePreview());
        }
        if (value.getDuration() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDuration());
        }
        // The float ratings are widened to double for binding, and the booleans below are stored
        // as 1 or 0.
        statement.bindDouble(10, value.getAverageRate());
        statement.bindLong(11, value.getRateCount());
        statement.bindDouble(12, value.getUserRate());
        final int _tmp = value.isLiked() ? 1 : 0;
        statement.bindLong(13, _tmp);
        // Positions 14 and 15 carry the comment and like counts, which getStoriesByIds reads back
        // with getInt.
        statement.bindLong(14, value.getCommentCount());
        statement.bindLong(15, value.getLikeCount());
        final int _tmp_1 = value.isEnabled() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = value.isFree() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        final int _tmp_3 = value.isMultiImage() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        // The final two text fields bind at 19 and 20, the last of the twenty placeholders in
        // createQuery.
        if (value.getStoryCharacters() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getStoryCharacters());
        }
        if (value.getStoryWriter() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getStoryWriter());
        }
      }

      @Override
      public String createQuery() {
        // On a conflict, the existing Story row is kept and the new one is skipped, unlike the
        // REPLACE variant.
        return "INSERT OR IGNORE INTO `Story` (`storyID`,`title`,`description`,`narratorID`,`content`,`coverImage`,`audioFile`,`audioFilePreview`,`duration`,`averageRate`,`rateCount`,`userRate`,`isLiked`,`commentCount`,`likeCount`,`isEnabled`,`isFree`,`isMultiImage`,`storyCharacters`,`StoryWriter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    new SharedSQLiteStatement(__db) {

      @Override
      public String createQuery() {
        // The six placeholders bind in this order: title, coverImage, isEnabled, isFree,
        // isMultiImage, then storyID at position 6 for the WHERE clause. All other Story columns
        // are left unchanged.
        final String _query = "\n"
                + "        UPDATE Story\n"
                + "        SET title = ?,\n"
                + "         coverImage = ?,\n"
                + "         isEnabled = ?,\n"
                + "         isFree = ?,\n"
                + "         isMultiImage = ?\n"
                + "         WHERE storyID = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  /**
   * Returns the previews of liked stories as LiveData. Room runs the query in the background while
   * the LiveData is active, and again when a watched table changes.
   */
  @Override
  public LiveData<List<StoryPreview>> getLikedStoryPreviews() {
    // A story appears only if a StoryLikeStatus row with isLiked = 1 exists for its storyID.
    // Stories with no like row, or with isLiked set to 0, are left out.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM StoryPreview\n"
            + "        WHERE storyID IN (\n"
            + "            SELECT storyID\n"
            + "            FROM StoryLikeStatus\n"
            + "            WHERE isLiked = 1\n"
            + "        )\n"
            + "    ";
    // The query has no placeholders, so zero bind arguments are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs when either table changes. StoryLikeStatus is listed because the IN
    // subquery reads it, so liking or unliking a story refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StoryPreview",
        "StoryLikeStatus"}, false, new Callable<List<StoryPreview>>() {
      @Override
      public List<StoryPreview> call() throws Exception {
        // With false, the cursor is read once as returned and no copy is made. The null argument
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks the column, so a renamed column fails
          // here instead of reading the wrong data.
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsMultiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiImage");
          // The list is presized to the row count, and rows keep the order in which the cursor
          // returns them.
          final List<StoryPreview> _result = new ArrayList<StoryPreview>(_cursor.getCount());
          // moveToNext starts before the first row and returns false once past the last, so an
          // empty result gives an empty list, not null.
          while (_cursor.moveToNext()) {
            final StoryPreview _item;
            final String _tmpStoryId;
            // storyID is read as text for previews. A NULL column becomes a null id, not an empty
            // string.
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            // Any nonzero integer reads back as true, matching the 1 or 0 written by the insert
            // adapters.
            _tmpIsEnabled = _tmp != 0;
            final boolean _tmpIsFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_1 != 0;
            final boolean _tmpIsMultiImage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiImage);
            _tmpIsMultiImage = _tmp_2 != 0;
            // The constructor arguments follow this order: id, title, cover image, then the three
            // flags.
            _item = new StoryPreview(_tmpStoryId,_tmpTitle,_tmpCoverImage,_tmpIsEnabled,_tmpIsFree,_tmpIsMultiImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a row fails to map. The statement stays
          // acquired for the next re-run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is reused every time the LiveData re-runs the query, so it goes back to
        // the pool only when the callable itself is collected, never after a single call.
        _statement.release();
      }
    });
  }

  /**
   * Returns every StoryPreview row as LiveData, refreshed on each change to that table.
   */
  @Override
  public LiveData<List<StoryPreview>> getAllStoryPreviews() {
    // There is no WHERE or ORDER BY, so every StoryPreview row comes back in SQLite's own order.
    final String _sql = "SELECT * FROM StoryPreview";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The whole preview list is re-queried and rebuilt on every change to StoryPreview.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StoryPreview"}, false, new Callable<List<StoryPreview>>() {
      @Override
      public List<StoryPreview> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups and row mapping match getLikedStoryPreviews exactly. A change to the
          // StoryPreview columns has to be made in all three preview queries.
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsMultiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiImage");
          final List<StoryPreview> _result = new ArrayList<StoryPreview>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryPreview _item;
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp != 0;
            final boolean _tmpIsFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_1 != 0;
            final boolean _tmpIsMultiImage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiImage);
            _tmpIsMultiImage = _tmp_2 != 0;
            _item = new StoryPreview(_tmpStoryId,_tmpTitle,_tmpCoverImage,_tmpIsEnabled,_tmpIsFree,_tmpIsMultiImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the previews for the given ids as LiveData. ids must not be null, because its size is
   * read at once.
   */
  @Override
  public LiveData<List<StoryPreview>> getStoryPreviewsByIds(List<String> ids) {
    // The SQL is built at call time because the number of placeholders depends on how many ids are
    // passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM StoryPreview");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE storyID IN (");
    final int _inputSize = ids.size();
    // The number of placeholders must equal _argCount, or binding fails. An empty ids list
    // produces IN (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // For example, with ids ["a", "b", "c"] the clause reads IN (?,?,?) and _argCount is 3, one
    // bind per placeholder.
    final int _argCount = 0 + _inputSize;
    // The ids are bound once here, before the LiveData exists. Every later re-run reuses these
    // bindings, so the list tracks the same ids for its whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never equals any storyID, so it adds no rows. Bind
      // positions start at 1.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only StoryPreview is observed, so changes to other tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StoryPreview"}, false, new Callable<List<StoryPreview>>() {
      @Override
      public List<StoryPreview> call() throws Exception {
        // Runs the same prebuilt, already bound statement each time the LiveData refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
          final int _cursorIndexOfIsMultiImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiImage");
          final List<StoryPreview> _result = new ArrayList<StoryPreview>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryPreview _item_1;
            final String _tmpStoryId;
            if (_cursor.isNull(_cursorIndexOfStoryId)) {
              _tmpStoryId = null;
            } else {
              _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final boolean _tmpIsEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp != 0;
            final boolean _tmpIsFree;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp_1 != 0;
            final boolean _tmpIsMultiImage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMultiImage);
            _tmpIsMultiImage = _tmp_2 != 0;
            _item_1 = new StoryPreview(_tmpStoryId,_tmpTitle,_tmpCoverImage,_tmpIsEnabled,_tmpIsFree,_tmpIsMultiImage);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to the pool only when the callable is collected. Until then it
        // keeps the bound ids.
        _statement.release();
      }
    });
  }

  /**
   * Suspends while loading the stories with the given ids, along with their narrator, images and
   * tags. Relations are loaded in batches, not once per story.
   */
  @Override
  public Object getStoriesByIds(final List<String> ids, Continuation<? super List<FullStory>> continuation) {
    // Builds the same IN list as getStoryPreviewsByIds, but against the full Story table.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM Story");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE storyID IN (");
    // With no ids, both cursor passes see no rows and the fetch helpers return at once on their
    // empty maps, so the result is an empty list.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql_1 = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    // A null entry binds NULL at its own position, so the number of binds still equals _argCount.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Lets cancellation of the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means Room does not wrap the callable in a transaction. The story query
    // and the three relation queries run as separate reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FullStory>>() {
      @Override
      public List<FullStory> call() throws Exception {
        // This cursor is walked twice, once to gather keys and once to build results, and the true
        // argument allows DBUtil to return a copy suited to that.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Each index is looked up once per call and reused for every row in both passes.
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
          // ArrayMap gives the fetch helpers index access through keyAt and valueAt, which their
          // chunking loops rely on.
          final ArrayMap<String, Narrator> _collectionNarrator = new ArrayMap<String, Narrator>();
          final ArrayMap<String, ArrayList<StoryImage>> _collectionImages = new ArrayMap<String, ArrayList<StoryImage>>();
          final ArrayMap<String, ArrayList<Tag>> _collectionTags = new ArrayMap<String, ArrayList<Tag>>();
          while (_cursor.moveToNext()) {
            // Narrator keys start out mapped to null. A narrator not found by fetchNarrators stays
            // null in the FullStory, and a null narratorID never matches, because NULL inside an
            // IN list compares as unknown.
            final String _tmpKey = _cursor.getString(_cursorIndexOfNarratorId);
            _collectionNarrator.put(_tmpKey, null);
            // The same storyID text is the key for both images and tags, so both maps end up with
            // the same key set.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfStoryId);
            // Each story starts with an empty list, so a story that has no images or tags gets an
            // empty list rather than null. A storyID that appears more than once shares one list.
            if (_collectionImages.get(_tmpKey_1) == null) {
              _collectionImages.put(_tmpKey_1, new ArrayList<StoryImage>());
            }
            // The key is read again from the same column instead of reusing _tmpKey_1. Both give
            // the same text for this row.
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfStoryId);
            if (_collectionTags.get(_tmpKey_2) == null) {
              _collectionTags.put(_tmpKey_2, new ArrayList<Tag>());
            }
          }
          // Rewinds to before the first row so the second loop sees every row again. The first
          // pass only gathers keys, and the related rows must be fetched before any FullStory is
          // built.
          _cursor.moveToPosition(-1);
          // The three fetches are independent, and each fills only its own map, so their order
          // does not change the result.
          fetchNarrators(_collectionNarrator);
          fetchStoryImages(_collectionImages);
          fetchTags(_collectionTags);
          // The list is presized to the number of story rows. The result holds one FullStory per
          // row, in cursor order.
          final List<FullStory> _result = new ArrayList<FullStory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FullStory _item_1;
            final Story _tmpStory;
            // The Story is null only when every column of the row is NULL. A row with at least one
            // non-null column is always built, and its missing text fields become null.
            if (_cursor.isNull(_cursorIndexOfStoryId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfNarratorId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCoverImage) && _cursor.isNull(_cursorIndexOfAudioFile) && _cursor.isNull(_cursorIndexOfAudioFilePreview) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfAverageRate) && _cursor.isNull(_cursorIndexOfRateCount) && _cursor.isNull(_cursorIndexOfUserRate) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfIsFree) && _cursor.isNull(_cursorIndexOfIsMultiImage) && _cursor.isNull(_cursorIndexOfStoryCharacters) && _cursor.isNull(_cursorIndexOfStoryWriter)) {
              _tmpStory = null;
            } else {
              final int _tmpId;
              // storyID is read as an int for the Story, while the relation keys above read the
              // same column as text.
              _tmpId = _cursor.getInt(_cursorIndexOfStoryId);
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
              // averageRate and userRate are read as floats, the type the Story constructor takes,
              // even though they were bound as doubles.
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
              // The argument order matches the Story column order used by the insertion adapters.
              _tmpStory = new Story(_tmpId,_tmpTitle,_tmpDescription,_tmpNarratorId,_tmpContent,_tmpCoverImage,_tmpAudioFile,_tmpAudioFilePreview,_tmpDuration,_tmpAverageRate,_tmpRateCount,_tmpUserRate,_tmpIsLiked,_tmpCommentCount,_tmpLikeCount,_tmpIsEnabled,_tmpIsFree,_tmpIsMultiImage,_tmpStoryCharacters,_tmpStoryWriter);
            }
            final Narrator _tmpNarrator;
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfNarratorId);
            // The narrator is looked up by the same text key that was gathered in the first pass,
            // so it is null if that narrator was not found.
            _tmpNarrator = _collectionNarrator.get(_tmpKey_3);
            final ArrayList<StoryImage> _tmpImagesCollection;
            final String _tmpKey_4;
            // The image and tag lists are looked up by storyID text, the same key used when their
            // empty lists were created.
            _tmpKey_4 = _cursor.getString(_cursorIndexOfStoryId);
            _tmpImagesCollection = _collectionImages.get(_tmpKey_4);
            final ArrayList<StoryImage> _tmpImages;
            // This falls back to an empty list if the key is absent from the map, so FullStory
            // never receives a null image list.
            if(_tmpImagesCollection != null) {
              _tmpImages = _tmpImagesCollection;
            } else {
              _tmpImages = new ArrayList<StoryImage>();
            }
            final ArrayList<Tag> _tmpTagsCollection;
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfStoryId);
            _tmpTagsCollection = _collectionTags.get(_tmpKey_5);
            final ArrayList<Tag> _tmpTags;
            // This falls back to an empty list if the key is absent, so FullStory never receives a
            // null tag list.
            if(_tmpTagsCollection != null) {
              _tmpTags = _tmpTagsCollection;
            } else {
              _tmpTags = new ArrayList<Tag>();
            }
            // Each FullStory carries the Story and its narrator, either of which may be null, plus
            // image and tag lists that are never null.
            _item_1 = new FullStory(_tmpStory,_tmpNarrator,_tmpImages,_tmpTags);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here because this query runs only once. The LiveData queries
          // re-run theirs, so they release only in finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(Story story, Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable on its transaction executor. The callable
    // itself begins, marks and ends the transaction around the REPLACE insert.
    return CoroutinesRoom.execute(__db, true, new StoryPreviewDaoInsertCallable(this, story), continuation);
  }

  @Override
  public Object insertEach(final List<Story> stories, Continuation<? super Unit> continuation) {
    // Runs the inherited insertEach inside one transaction, so all of its writes commit together
    // or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> transactionContinuation) {
        // StoryPreviewDao_Impl.super selects StoryPreviewDao's own insertEach body. Passing
        // transactionContinuation resumes that body inside the transaction's coroutine context.
        return StoryPreviewDao_Impl.super.insertEach(stories, transactionContinuation);
      }
    }, continuation);
  }

  /**
   * Replaces each null placeholder in the map with the matching Narrator. Keys that have no row
   * stay mapped to null.
   */
  public final void fetchNarrators(final ArrayMap<String, Narrator> _map) {
    // keySet is a live view of the map, so the keys bound below are exactly the ones present now,
    // including a null key if one was put.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set needs no query, so the map is left as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits the keys into chunks so that no single IN clause binds more than
    // MAX_BIND_PARAMETER_CNT values. For example, if the limit were 999, 2,100 keys would run as
    // three queries of 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map is presized to the limit, which is the most keys it ever holds.
      ArrayMap<String, Narrator> _tmpInnerMap = new ArrayMap<String, Narrator>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // _limit is read once, before any putAll. putAll only rewrites the values of keys the outer
      // map already has, so the size stays the same during the loop.
      final int _limit = _map.size();
      // Walks the outer map by index, copying keys into the current chunk until it holds
      // MAX_BIND_PARAMETER_CNT of them.
      while (_mapIndex < _limit) {
        // Keys are copied with null values. The recursive call fills them in, and putAll then
        // carries them back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchNarrators(_tmpInnerMap);
          // Copies the narrators found by the recursive call back into the caller's map; without
          // this the outer map would keep its null placeholders, because the chunk map is a
          // separate object.
          _map.putAll((Map<? extends String, ? extends Narrator>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Narrator>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk, which has fewer keys than the limit.
      if(_tmpIndex > 0) {
        fetchNarrators(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends Narrator>) _tmpInnerMap);
      }
      // All chunks are done at this point. The single-query path below runs only when the map fits
      // within the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only narratorID and name are selected, the two values the Narrator constructor takes.
    _stringBuilder.append("SELECT `narratorID`,`name` FROM `Narrator` WHERE `narratorID` IN (");
    // Exactly one placeholder is bound for each key, in key-set order, starting at position 1.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the iteration order of the same key set the placeholders were counted from,
    // so _argIndex ends at _argCount + 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // With false, the result is read in one forward pass with no cursor copy. The null argument
    // means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent, which the check
      // below relies on.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "narratorID");
      // Returns with the map unchanged if the result lacks the key column, so every requested
      // narrator stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // This resolves the same narratorID column as _itemKeyIndex. One serves as the map key and
      // the other builds the Narrator.
      final int _cursorIndexOfNarratorId = CursorUtil.getColumnIndexOrThrow(_cursor, "narratorID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose key was requested are kept. If several rows share a narratorID, the last
        // one read wins.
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
          // put replaces the null placeholder for this key. Keys with no matching row keep their
          // null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the StoryImage rows to the list for each storyID key in the map. Lists for keys that
   * have no rows are left as they are.
   */
  public final void fetchStoryImages(final ArrayMap<String, ArrayList<StoryImage>> _map) {
    // Uses the same chunked IN query pattern as fetchNarrators, but it appends to lists instead of
    // replacing values.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<StoryImage>> _tmpInnerMap = new ArrayMap<String, ArrayList<StoryImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the outer map, so images added by the
        // recursive call already appear in the caller's lists and nothing has to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchStoryImages(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<StoryImage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        // Runs the final, shorter chunk. When the key count is an exact multiple of the limit,
        // _tmpIndex is 0 and no extra query runs.
        fetchStoryImages(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // storyID, imageUrl and delay are the three values a StoryImage is built from.
    _stringBuilder.append("SELECT `storyID`,`imageUrl`,`delay` FROM `StoryImage` WHERE `storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "storyID");
      // Returns with the lists unchanged if the result lacks the key column, so every story keeps
      // an empty image list.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyID");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      // All three columns are required, so a missing imageUrl or delay column throws rather than
      // returning partial images.
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      while (_cursor.moveToNext()) {
        final ArrayList<StoryImage> _tmpRelation;
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose storyID has no list in the map is skipped. Rows that match are appended in
        // cursor order.
        _tmpRelation = _map.get(_tmpKey);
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
          // delay is read as an int and passed as the third StoryImage argument.
          _tmpDelay = _cursor.getInt(_cursorIndexOfDelay);
          _item_1 = new StoryImage(_tmpStoryId,_tmpImageUrl,_tmpDelay);
          // Appends to the list object held in the map, the same one getStoriesByIds later hands
          // to FullStory.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the tags linked through StoryTagCrossRef to the list for each storyID key in the map.
   */
  public final void fetchTags(final ArrayMap<String, ArrayList<Tag>> _map) {
    // Uses the same early return on an empty key set, and the same chunking, as fetchStoryImages.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Tag>> _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map shares its list objects with the outer map, so tags added by the recursive
        // call are visible to the caller without copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchTags(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchTags(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each result row is one story-tag pair from StoryTagCrossRef joined to Tag, and the INNER
    // JOIN drops cross-ref rows that have no matching Tag. A tag linked to two requested stories
    // comes back twice, once for each storyID.
    _stringBuilder.append("SELECT `Tag`.`tagID` AS `tagID`,`Tag`.`categoryTitle` AS `categoryTitle`,_junction.`storyID` FROM `StoryTagCrossRef` AS _junction INNER JOIN `Tag` ON (_junction.`tagID` = `Tag`.`tagID`) WHERE _junction.`storyID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // As in the other helpers, the result is read in one forward pass with no copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.storyID
      final int _itemKeyIndex = 2;
      // tagID and categoryTitle are found by their aliases, so their position in the select list
      // does not matter.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      while (_cursor.moveToNext()) {
        final ArrayList<Tag> _tmpRelation;
        final String _tmpKey;
        // The junction's storyID is read as text to match the keys gathered in getStoriesByIds.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        _tmpRelation = _map.get(_tmpKey);
        // Rows whose storyID is not a key in this map are skipped. When chunking is in use, each
        // chunk's query asks only for that chunk's own keys.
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
          // Tag takes the tag id and its category title, in that order.
          _item_1 = new Tag(_tmpTagId,_tmpCategoryTitle);
          // Tags are appended in cursor order. The query has no ORDER BY, so their order within a
          // story is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
