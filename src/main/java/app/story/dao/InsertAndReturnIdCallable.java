/*
 * Callable that inserts one StoryLikeStatus through the owner's insertion adapter inside a
 * database transaction and returns the new row id.
 */
package app.story.dao;

import java.util.concurrent.Callable;

import app.database.models.story.StoryLikeStatus;

public class InsertAndReturnIdCallable implements Callable<Long> {

    public final StoryDao_Impl owner;
    public final StoryLikeStatus entity;

    public InsertAndReturnIdCallable(StoryDao_Impl owner, StoryLikeStatus entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        owner.__db.beginTransaction();
        try {
            long _result = owner.__insertionAdapterOfStoryLikeStatus.insertAndReturnId(entity);
            // Marking success before the finally block commits the insert; if insertAndReturnId
            // throws, endTransaction runs without it and the insert is rolled back.
            owner.__db.setTransactionSuccessful();
            return _result;
        } finally {
            owner.__db.endTransaction();
        }
    }
};
