/*
 * Runs one Story insert as a Callable for Room's coroutine executor. It begins a transaction on
 * the owning DAO's database, inserts through that DAO's REPLACE adapter, marks the transaction
 * successful and then ends it.
 */
package app.story.dao;

import java.util.concurrent.Callable;

import app.database.models.story.Story;
import kotlin.Unit;

public class StoryPreviewDaoInsertCallable implements Callable<Unit> {

    public final StoryPreviewDao_Impl owner;
    public final Story entity;

    public StoryPreviewDaoInsertCallable(StoryPreviewDao_Impl owner, Story entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        // Same steps as StoryDaoInsertCallable but against StoryPreviewDao_Impl. The owner's __db and
        // __insertionAdapterOfStory must be set before call runs.
        owner.__db.beginTransaction();
        try {
            owner.__insertionAdapterOfStory.insert(entity);
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran first. An exception from
            // insert skips that mark, so the insert is rolled back.
            owner.__db.endTransaction();
        }
    }
};
