/*
 * Each emitted flag is unboxed before the fragment's current binding is read, so a null flag fails
 * even when no view exists, while a missing binding or loading bar just skips the write.
 */
package app.story.details;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;

/**
 * Mirrors the observed loading flag onto the loading bar.
 */
public final class LoadingBarObserver implements Observer {
    public final StoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        StoryFragment storyFragment = this.fragment;
        // A value that is not a Boolean throws ClassCastException here.
        Boolean bool = (Boolean) obj;
        // A null value throws NullPointerException on unboxing.
        boolean visible = bool.booleanValue();
        PlayerScreenBinding binding = storyFragment.binding;
        View loadingBar = binding == null ? null : binding.loadingBar;
        if (loadingBar != null) {
            // GONE rather than INVISIBLE, so a hidden bar takes no space.
            loadingBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public LoadingBarObserver(StoryFragment fragment) {
        this.fragment = fragment;
    }
}
