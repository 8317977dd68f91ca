/*
 * Binds the mini media player to the current media state. Each emitted pair supplies a Player for
 * the player view and a story whose title fills the label.
 */
package app.main;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.mediaplayer.binding.MediaCardBinding;
import app.databinding.ActivityMainBinding;
import app.story.event.StoryDTO;

import com.google.android.exoplayer2.Player;

import com.lordaza.gogolia.main.MainActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Values must be kotlin Pairs of a Player and a nullable StoryDTO. Other types fail the casts
 * below.
 */
public final class MediaPlayerObserver implements Observer {
    public final MainActivity activity;

    public MediaPlayerObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // A null pair is ignored, so the mini player keeps showing its previous player and title.
        if (pair != null) {
            ActivityMainBinding activityMainBinding = mainActivity.binding;
            if (activityMainBinding != null) {
                MediaCardBinding mediaCardBinding = activityMainBinding.miniMediaPlayer;
                // The pair's first element is attached directly to the player view.
                mediaCardBinding.playerView.setPlayer((Player) pair.getFirst());
                TextView label = mediaCardBinding.label;
                StoryDTO story = (StoryDTO) pair.getSecond();
                // A null story gives setText(null), which leaves the label empty.
                label.setText(story != null ? story.title : null);
                return;
            }
            // This is reached only when binding is still unset. Any non-null value that arrives
            // before the activity assigns binding throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
