/*
 * Implementation of BannerDao on Room for a six-column Banner table: bannerID, image,
 * bannerTarget, position, bannerTargetTypeID and bannerTitle. insertAll and deleteAll are suspend
 * writes run on Room's transaction executor. replaceAll hands the inherited BannerDao body to
 * withTransaction, so any of this DAO's writes that body makes join that one outer transaction.
 * getAllBanners gives the rows in position order, recomputed by the invalidation tracker after
 * writes.
 */
package app.story.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.models.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Access to the Banner table. Each write runs in its own transaction, and getAllBanners returns
 * LiveData that queries again whenever the Banner table changes.
 */
public final class BannerDao_Impl extends BannerDao {

    /**
     * The database that every statement, transaction and LiveData in this class is bound to.
     */
    public final RoomDatabase __database;

    /**
     * Insert statement used by insertAll; bind fills its six placeholders from one Banner at a
     * time.
     */
    public final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

    /**
     * DELETE statement used only by deleteAll, compiled once and reused across calls.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Creates the insert adapter and the delete statement once per DAO; each compiles its SQL
     * against __db on first acquire rather than here.
     */
    public BannerDao_Impl(RoomDatabase __db) {
        super();
        this.__database = __db;
        // INSERT OR REPLACE: a banner whose bannerID already exists overwrites the stored row
        // instead of failing.
        this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Banner` (`bannerID`,`image`,`bannerTarget`,`position`,`bannerTargetTypeID`,`bannerTitle`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Banner value) {
                // Placeholders are bound by position and must follow the column list in
                // createQuery: 1 bannerID, 2 image, 3 bannerTarget, 4 position, 5
                // bannerTargetTypeID, 6 bannerTitle.
                stmt.bindLong(1, value.getId());
                // Null strings are bound as SQL NULL. id, position and bannerTargetTypeId are
                // bound with no null check.
                if (value.getImage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImage());
                }
                if (value.getBannerTarget() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBannerTarget());
                }
                stmt.bindLong(4, value.getPosition());
                stmt.bindLong(5, value.getBannerTargetTypeID());
                if (value.getBannerTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBannerTitle());
                }
            }
        };
        // One compiled statement is shared across calls, so every acquire must be paired with a
        // release, as in deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause every row goes; deleteAll discards the removed-row count.
                final String _query = "DELETE FROM Banner";
                return _query;
            }
        };
    }

    @Override
    public Object replaceAll(final List<Banner> banners, final Continuation<? super Unit> continuation) {
        // Runs BannerDao.replaceAll inside one transaction, so its statements commit together
        // or roll back together.
        return RoomDatabaseKt.withTransaction(__database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation) {
                // BannerDao_Impl.super reaches the inherited body, not this override. Calling
                // replaceAll on this would open withTransaction again and recurse without end.
                return BannerDao_Impl.super.replaceAll(banners, continuation);
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // true marks the callable as a transaction, so Room runs it on its transaction executor.
        return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement, or a fresh one if another call
                // is holding it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                // An exception before setTransactionSuccessful makes endTransaction roll the
                // delete back.
                __database.beginTransaction();
                try {
                    // Returns the number of rows removed, which is ignored, so clearing an empty
                    // table completes normally.
                    _stmt.executeUpdateDelete();
                    __database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __database.endTransaction();
                    // Released in finally so the shared statement is handed back even when the
                    // delete throws.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<Banner> banners, Continuation<? super Unit> continuation) {
        // true runs the callable on Room's transaction executor and suspends the caller until the
        // insert commits or fails.
        return CoroutinesRoom.execute(__database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction begins inside the callable, on the thread that runs the insert,
                // and is closed in finally on every path.
                __database.beginTransaction();
                try {
                    // The whole list goes in one transaction. A failure part way rolls back the
                    // rows already inserted, and an empty list writes nothing.
                    __insertionAdapterOfBanner.insert(banners);
                    __database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits only if setTransactionSuccessful ran; otherwise the inserts roll
                    // back and the exception reaches the suspended caller.
                    __database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Banner>> getAllBanners() {
        // Rows with equal position come back in no guaranteed order.
        final String _sql = "\n            SELECT * \n            FROM Banner\n            ORDER BY `position`\n    ";
        // Takes zero bind arguments, matching the SQL, which has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs call() again whenever the Banner table is written while the LiveData is observed.
        // false means the read is not wrapped in a transaction.
        return __database.getInvalidationTracker().createLiveData(new String[]{"Banner"},false, new Callable<List<Banner>>() {
            @Override
            public List<Banner> call() throws Exception {
                // Runs off the main thread on Room's query executor; the cursor is closed in
                // finally even if mapping a row throws.
                final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
                try {
                    // Column indexes are resolved once, before the loop. A missing column fails
                    // the whole read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerID");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfBannerTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTarget");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfBannerTargetTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTargetTypeID");
                    final int _cursorIndexOfBannerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerTitle");
                    // An empty table gives an empty list, never null.
                    final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
                    // moveToNext starts before the first row, so an empty cursor skips the loop at
                    // once.
                    while(_cursor.moveToNext()) {
                        final Banner _item;
                        // Integer columns are read with getInt and no null check, so a NULL stored
                        // there reads as 0.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpImage;
                        // Text columns map SQL NULL to a Java null, mirroring how bind stores null
                        // strings.
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpBannerTarget;
                        if (_cursor.isNull(_cursorIndexOfBannerTarget)) {
                            _tmpBannerTarget = null;
                        } else {
                            _tmpBannerTarget = _cursor.getString(_cursorIndexOfBannerTarget);
                        }
                        final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final int _tmpBannerTargetTypeId = _cursor.getInt(_cursorIndexOfBannerTargetTypeId);
                        final String _tmpBannerTitle;
                        if (_cursor.isNull(_cursorIndexOfBannerTitle)) {
                            _tmpBannerTitle = null;
                        } else {
                            _tmpBannerTitle = _cursor.getString(_cursorIndexOfBannerTitle);
                        }
                        // Arguments follow the Banner constructor order: id, image, target,
                        // position, target type id, title. Reordering either side silently swaps
                        // fields of the same type.
                        _item = new Banner(_tmpId,_tmpImage,_tmpBannerTarget,_tmpPosition,_tmpBannerTargetTypeId,_tmpBannerTitle);
                        _result.add(_item);
                    }
                    // The list keeps cursor order, so rows stored with positions 2, 0 and 1 come
                    // back as 0, 1, 2.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is reused on every rerun, so it is released only when this callable
            // is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
