/*
 * Implementation of MessageDao on Room. insertMessage and updateSeen are suspend writes on Room's
 * transaction executor, and each returns only after its single statement commits. Because both
 * reads watch the Message table, an insert through insertMessage or a flag change through
 * updateSeen makes getUnseenCount and getAllMessages recompute while observed. Dates are stored as
 * epoch milliseconds and isSeen as 0 or 1, and getAllMessages decodes them back.
 */
package app.story.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.diff.StoryDiffConstants;
import app.database.models.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Access to the Message table. Each write runs in its own transaction, and both reads return
 * LiveData that queries again whenever the Message table changes.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * The database that every statement, transaction and LiveData in this class is bound to.
   */
  public final RoomDatabase __database;

  /**
   * Insert statement used by insertMessage; bind fills its six placeholders from one Message.
   */
  public final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  public final StoryDiffConstants dateConverter = new StoryDiffConstants();

  /**
   * UPDATE statement used only by updateSeen, compiled once and reused across calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSeen;

  /**
   * Creates the statements once per DAO; each compiles its SQL against __db on first acquire.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0. insertMessage returns the row id
        // SQLite reports for this insert.
        return "INSERT OR REPLACE INTO `Message` (`messageID`,`title`,`content`,`deepLink`,`submitDate`,`isSeen`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // With id 0, nullif binds NULL and the table assigns a new messageID. With id 7, the row
        // whose messageID is 7 is replaced if it exists, or inserted with that id if it does not.
        stmt.bindLong(1, value.getId());
        // Text columns bind SQL NULL for null values, so they come back as null from
        // getAllMessages.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getDeepLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeepLink());
        }
        // submitDate is stored as epoch milliseconds from Date.getTime(), and a null date is
        // stored as NULL. For example, new Date(1500) is stored as 1500.
        final Long _tmp;
        if (value.getSubmitDate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSubmitDate().getTime();
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final int _tmp_1;
        // Stored as 1 or 0, and getAllMessages reads any nonzero value as true.
        _tmp_1 = value.isSeen() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    // Created but never stored
    new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Message` WHERE `messageID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The placeholders are isSeen first, then messageID, and updateSeen binds them in that order.
    this.__preparedStmtOfSetSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        UPDATE Message\n"
                + "        SET isSeen = ?\n"
                + "        WHERE messageID = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public Object insertMessage(final Message message, Continuation<? super Long> continuation) {
    // true runs the callable on Room's transaction executor and suspends the caller until the
    // insert commits or fails.
    return CoroutinesRoom.execute(__database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __database.beginTransaction();
        try {
          // The id is returned only after the transaction is marked successful. An exception skips
          // that step, and endTransaction rolls back.
          long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
          __database.setTransactionSuccessful();
          return _result;
        } finally {
          // Closes the transaction on every path, so the caller sees either the committed row id
          // or the original exception.
          __database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> getUnseenCount() {
    // COUNT without GROUP BY always yields exactly one row that is never null. An empty table
    // gives 0, and the null branches below are not reached.
    final String _sql = "\n"
            + "        SELECT COUNT(messageID)\n"
            + "        FROM Message\n"
            + "        WHERE isSeen = 0\n"
            + "    ";
    // Takes zero bind arguments, matching the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the count again whenever the Message table is written while the LiveData is observed.
    return __database.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs off the main thread on Room's query executor; the cursor is closed in finally on
        // every path.
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // With three rows whose isSeen is 1, 0 and 0, the count here is 2 and the LiveData
              // emits 2.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public Object updateSeen(final int messageId, final boolean isSeen, Continuation<? super Unit> continuation) {
    // Follows the same transactional pattern as insertMessage, with the shared UPDATE statement
    // instead of the insert adapter.
    return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSeen.acquire();
        // Arguments are bound before the transaction starts. The statement is released in finally
        // even when the update throws.
        int _argIndex = 1;
        final int _tmp;
        // Mapped to 1 or 0, the same encoding insertMessage stores.
        _tmp = isSeen ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A messageId that matches no row updates nothing and raises no error.
        _stmt.bindLong(_argIndex, messageId);
        __database.beginTransaction();
        try {
          // The changed-row count it returns is discarded, so the caller cannot tell whether any
          // message matched.
          _stmt.executeUpdateDelete();
          __database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __database.endTransaction();
          __preparedStmtOfSetSeen.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Message>> getAllMessages() {
    // Newest ids come first: rows with messageID 3, 9 and 5 come back as 9, 5, 3.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM Message \n"
            + "        ORDER BY messageID DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputes whenever Message is written while observed; false runs the read outside a
    // transaction.
    return __database.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws and fails
          // the whole read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
          final int _cursorIndexOfSubmitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitDate");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          // An empty table gives an empty list, never null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop at once.
          while(_cursor.moveToNext()) {
            final Message _item;
            final int _tmpId;
            // Read with getInt and no null check, so a NULL messageID would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpDeepLink;
            if (_cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpDeepLink = null;
            } else {
              _tmpDeepLink = _cursor.getString(_cursorIndexOfDeepLink);
            }
            // A NULL submitDate becomes a null Date rather than the epoch. Any other stored value
            // is converted back from milliseconds.
            final Date _tmpSubmitDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSubmitDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSubmitDate);
            }
            if (_tmp == null) {
              _tmpSubmitDate = null;
            } else {
              // Round-trips with bind: the long written from getTime() becomes an equal Date here.
              _tmpSubmitDate = new Date(_tmp);
            }
            final boolean _tmpIsSeen;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeen);
            _tmpIsSeen = _tmp_1 != 0;
            // Arguments follow the Message constructor order: id, title, content, deep link,
            // submit date, seen flag. Swapping two String arguments would compile and silently
            // misplace fields.
            _item = new Message(_tmpId,_tmpTitle,_tmpContent,_tmpDeepLink,_tmpSubmitDate,_tmpIsSeen);
            _result.add(_item);
          }
          // The list keeps cursor order, so the highest messageID is first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this callable is garbage-collected, because the LiveData reuses the
      // query on every rerun.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
