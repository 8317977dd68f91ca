package app.story.dao;

import java.util.concurrent.Callable;

import app.database.models.story.Story;
import m.p_2;

public class InsertUnitCallableAlt implements Callable<p_2> {

    public final StoryDaoImpl2 owner;
    public final Story entity;

    public InsertUnitCallableAlt(StoryDaoImpl2 owner, Story entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public p_2 call() throws Exception {
        // Same steps as InsertUnitCallable but against StoryDaoImpl2. The owner's __database and
        // __insertionAdapterOfStory must be set before call runs.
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
