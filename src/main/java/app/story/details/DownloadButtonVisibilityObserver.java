/*
 * Bridges a LiveData boolean to one view of the story screen: each emission is cast, then the
 * fragment's current binding is read, so a view destroyed between emissions is simply not touched.
 */
package app.story.details;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;

/**
 * Shows the download button (favoriteIcon) when the observed flag is true and removes it from
 * layout otherwise.
 */
public final class DownloadButtonVisibilityObserver implements Observer {
    public final StoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StoryFragment storyFragment = this.fragment;
        // The cast assumes the observed LiveData carries only Boolean values; anything else throws
        // ClassCastException.
        Boolean bool = (Boolean) obj;
        // A missing binding is skipped, but a null flag throws on unboxing.
        PlayerScreenBinding playerScreenBinding = storyFragment.binding;
        View favoriteIcon = playerScreenBinding == null ? null : playerScreenBinding.favoriteIcon;
        if (favoriteIcon != null) {
            favoriteIcon.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        }
    }

    public DownloadButtonVisibilityObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
