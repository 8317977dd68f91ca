/*
 * Shows each emitted string as a message on the liked-stories fragment's root view, through
 * ViewUtilsKt.showMessage.
 */
package app.library.liked;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.library.liked.LikedStoriesFragment;

import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtilsKt;

public final class LikedMessageObserver implements Observer {
    public final LikedStoriesFragment fragment;

    public LikedMessageObserver(LikedStoriesFragment likedStoriesFragment) {
        this.fragment = likedStoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LikedStoriesFragment likedStoriesFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(likedStoriesFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // requireView throws IllegalStateException if the fragment's view does not exist when the
        // value arrives, such as before the view is created or after it is destroyed.
        View view = likedStoriesFragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        ViewUtilsKt.showMessage(view, str);
    }
}
