/*
 * Receives pairs of a StoryDTO and a Boolean and logs the fragment's story id and the pair's. It
 * passes the Boolean to updatePlaybackState only when the pair's story id matches the fragment's
 * story.
 */
package app.story.details;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.story.event.StoryDTO;

import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.Objects;

import kotlin.Pair;

public final class PlaybackStateObserver implements Observer {
    public final StoryFragment fragment;

    public PlaybackStateObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        StoryFragment storyFragment = this.fragment;
        Pair pair = (Pair) object;
        // Both calls only write to logcat; the fallback string is logged when the pair carries no
        // story id.
        Log.i("asdhjsagdvhsdaf", storyFragment.getStory().storyId);
        // The pair's first element is cast to StoryDTO, and any other type throws
        // ClassCastException.
        StoryDTO first = pair == null ? null : (StoryDTO) pair.getFirst();
        String loggedId;
        if (first == null || (loggedId = first.storyId) == null) {
            loggedId = "ey baba";
        }
        Log.i("asdhjsagdvhsdaf", loggedId);
        // The id is taken from the pair a second time for the comparison, apart from the logged
        // value, so a missing id compares as null rather than as the fallback string.
        String storyId = null;
        if (pair != null) {
            StoryDTO current = (StoryDTO) pair.getFirst();
            if (current != null) {
                storyId = current.storyId;
            }
        }
        // Playback state is applied only for the story shown here. The second value is passed through
        // unchanged and may be null.
        if (Objects.equals(storyId, storyFragment.getStory().storyId)) {
            storyFragment.updatePlaybackState((Boolean) pair.getSecond());
        }
    }
}
