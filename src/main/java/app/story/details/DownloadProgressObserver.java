/*
 * Reacts to download states emitted for any story, keeps only those for the story the fragment
 * shows, and branches on the state's subtype to update three views of the player screen. The
 * fragment's binding is read again before each view write, so the observer always works against
 * whatever binding is current and does nothing once the view is gone. One local favoriteIcon
 * reference is used by all branches and is filled only from a non-null binding.
 */
package app.story.details;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.media.download.StoryDownloadState;
import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.Objects;

/**
 * Mirrors the download state of the shown story onto the player screen: a percentage while
 * downloading, and the icons reset on failure or completion.
 */
public final class DownloadProgressObserver implements Observer {
    /**
     * The fragment supplies both the story id used for filtering and the binding the views come
     * from.
     */
    public final StoryFragment fragment;

    public DownloadProgressObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // The cast throws ClassCastException if the source emits anything but a
        // StoryDownloadState, and a null state throws at getStoryId.
        StoryDownloadState state = (StoryDownloadState) object;
        // States for any other story id are ignored; Objects.equals also treats two null ids as a
        // match.
        if (!Objects.equals(state.getStoryId(), this.fragment.getStory().storyId)) {
            return;
        }
        // Each view is read through the binding each time; when binding is null, that write is
        // skipped.
        View favoriteIcon = null;
        // Downloading shows the controls group with the percentage in genreText and hides the
        // favourite icon.
        if (state instanceof StoryDownloadState.Downloading) {
            PlayerScreenBinding binding = this.fragment.binding;
            Group group = binding == null ? null : binding.controlsGroup;
            if (group != null) {
                // The controls group shows only while downloading, and failure and completion
                // hide it.
                group.setVisibility(View.VISIBLE);
            }
            PlayerScreenBinding binding2 = this.fragment.binding;
            TextView textView = binding2 == null ? null : binding2.genreText;
            if (textView != null) {
                // percent is truncated to an int before formatting, e.g. 42.9 shows as "42%".
                textView.setText((int) ((StoryDownloadState.Downloading) state).getPercent() + "%");
            }
            // favoriteIcon stays null when the binding is gone, so the visibility write below is
            // skipped.
            PlayerScreenBinding binding3 = this.fragment.binding;
            if (binding3 != null) {
                favoriteIcon = binding3.favoriteIcon;
            }
            // INVISIBLE, so the icon keeps its layout space while hidden.
            if (favoriteIcon != null) {
                favoriteIcon.setVisibility(View.INVISIBLE);
            }
        } else if (state instanceof StoryDownloadState.Error) {
            PlayerScreenBinding binding = this.fragment.binding;
            Group group = binding == null ? null : binding.controlsGroup;
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            PlayerScreenBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                favoriteIcon = binding2.favoriteIcon;
            }
            if (favoriteIcon != null) {
                // Only a failed download shows the favourite icon again; any state not matched
                // below leaves every view unchanged.
                favoriteIcon.setVisibility(View.VISIBLE);
            }
        } else if (state instanceof StoryDownloadState.Complete) {
            // Complete treats the controls group the same way as Error, but it leaves the
            // favourite icon hidden, as during a download.
            PlayerScreenBinding binding = this.fragment.binding;
            Group group = binding == null ? null : binding.controlsGroup;
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            PlayerScreenBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                favoriteIcon = binding2.favoriteIcon;
            }
            if (favoriteIcon != null) {
                favoriteIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
}
