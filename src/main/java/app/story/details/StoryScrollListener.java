/*
 * Scroll listener that turns the vertical scroll position into a progress value, then uses it to
 * fade the toolbar title and to swap it with the hard-coded title.
 */
package app.story.details;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.PlayerScreenBinding;

import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.Objects;

public final class StoryScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final StoryFragment fragment;

    public StoryScrollListener(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        StoryFragment storyFragment = this.fragment;
        // Progress is (scrollY - offset) / range; for example offset 200, range 400 and scrollY
        // 400 give 0.5, and scrollY 100 gives -0.25.
        float progress = (scrollY - ((Number) storyFragment.scrollOffset.getValue()).floatValue()) / ((Number) storyFragment.scrollRange.getValue()).intValue();
        PlayerScreenBinding binding = storyFragment.binding;
        TextView toolbarTitle = binding == null ? null : binding.tvToolbarTitle;
        if (toolbarTitle != null) {
            // Fade the toolbar title in, capped at 0.87
            toolbarTitle.setAlpha(progress < 0.0F ? 0.0F : (progress > 0.87F ? 0.87F : progress));
        }
        PlayerScreenBinding binding2 = storyFragment.binding;
        // Unlike the alpha update above, these steps throw if the binding is cleared.
        Objects.requireNonNull(binding2);
        View hardcodedTitle = binding2.tvToolbarTitleHardcoded;
        // Below 0.5 the hard-coded title shows and the fading one is gone; at 0.5 or more they
        // swap, so the visible fading title has alpha between 0.5 and 0.87.
        hardcodedTitle.setVisibility(progress < 0.5F ? View.VISIBLE : View.GONE);
        PlayerScreenBinding binding3 = storyFragment.binding;
        Objects.requireNonNull(binding3);
        View title = binding3.tvToolbarTitle;
        title.setVisibility(progress >= 0.5F ? View.VISIBLE : View.GONE);
    }
}
