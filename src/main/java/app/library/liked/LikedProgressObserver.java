/*
 * Shows the liked-stories progress bar while the observed Boolean is true and hides it when false,
 * using the fragment's current binding.
 */
package app.library.liked;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.library.liked.LikedStoriesFragment;

import app.library.cached.bindings.LikedStoriesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LikedProgressObserver implements Observer {
    public final LikedStoriesFragment fragment;

    public LikedProgressObserver(LikedStoriesFragment likedStoriesFragment) {
        this.fragment = likedStoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        View progressBar;
        LikedStoriesFragment likedStoriesFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(likedStoriesFragment, "this$0");
        // Unboxing needs a non-null value, so a null emission fails this check instead of reaching
        // booleanValue.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        LikedStoriesBinding likedStoriesBinding = likedStoriesFragment.binding;
        // The binding is null when the fragment has no view; the emitted value is then dropped and
        // the bar is left as it was.
        if (likedStoriesBinding == null) {
            progressBar = null;
        } else {
            progressBar = likedStoriesBinding.progressBar;
        }
        if (progressBar != null) {
            // GONE, not INVISIBLE, so the hidden bar takes no layout space.
            progressBar.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        }
    }
}
