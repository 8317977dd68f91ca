/*
 * Runs one Story insert for StoryDao_Impl.insert, which passes it to CoroutinesRoom.execute. call
 * reads the owner's database and Story adapter fields directly, so the owner must be fully built
 * before call runs.
 */
package app.story.dao;

import java.util.concurrent.Callable;

import app.database.models.story.Story;
import kotlin.Unit;

public class StoryDaoInsertCallable implements Callable<Unit> {

    public final StoryDao_Impl owner;
    /**
     * The object to write. The owner's adapter uses INSERT OR REPLACE, so on a key conflict its
     * values overwrite the stored row.
     */
    public final Story entity;

    public StoryDaoInsertCallable(StoryDao_Impl owner, Story entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        // Single-row insert in its own transaction. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back before the exception propagates.
        owner.__db.beginTransaction();
        try {
            owner.__insertionAdapterOfStory.insert(entity);
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.__db.endTransaction();
        }
    }
};
