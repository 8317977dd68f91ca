/*
 * Passes each emitted message string, together with the fragment's root view, to the shared
 * message helper. A null message throws a NullPointerException, and so does requireView() if the
 * fragment has no view.
 */
package app.story.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lordaza.gogolia.story.list.StoryListFragment;

import app.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MessageObserver implements Observer {
    public final StoryListFragment fragment;

    public MessageObserver(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment storyListFragment = this.fragment;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        View view = storyListFragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        ViewUtilsKt.showMessage(view, str);
    }
}
