/*
 * Observer for story end events that casts each value to StoryEvent.OnEnd and does nothing else
 * with it.
 */
package app.main;

import androidx.lifecycle.Observer;

import app.story.event.StoryEvent;

public final class NoOpObserver implements Observer {
    public static final NoOpObserver instance = new NoOpObserver();

    @Override
    public final void onChanged(Object obj) {
        // A value of any other type throws ClassCastException here.
        StoryEvent.OnEnd event = (StoryEvent.OnEnd) obj;
    }
}
