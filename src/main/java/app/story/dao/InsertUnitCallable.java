package app.story.dao;

import java.util.concurrent.Callable;

import app.database.models.story.Story;
import m.p_2;

public class InsertUnitCallable implements Callable<p_2> {

    public final StoryDaoImpl owner;
    public final Story entity;

    public InsertUnitCallable(StoryDaoImpl owner, Story entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public p_2 call() throws Exception {
        // Single-row insert in its own transaction. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back before the exception propagates.
        owner.__database.beginTransaction();
        try {
            owner.__insertionAdapterOfStory.insert(entity);
            owner.__database.setTransactionSuccessful();
            return p_2.a;
        } finally {
            owner.__database.endTransaction();
        }
    }
};
