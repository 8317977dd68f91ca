/*
 * Observes the list of applied filters and updates the story list header. A non-empty list shows
 * the heroImage view and appends the count to the fixed label; a null or empty list hides that
 * view with GONE and shows the label alone. With three filters the text becomes the label followed
 * by " (3)".
 */
package app.story.list;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.StoryListBinding;

import com.lordaza.gogolia.story.list.StoryListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterLabelObserver implements Observer {
    public final StoryListFragment fragment;

    public FilterLabelObserver(StoryListFragment storyListFragment) {
        this.fragment = storyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        StoryListFragment storyListFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(storyListFragment, "this$0");
        // Both the visibility choice and the label choice treat null the same as an empty list.
        boolean noFilters = false;
        boolean isEmpty = list == null || list.isEmpty();
        StoryListBinding heroListBinding = storyListFragment.binding;
        // The binding is null when the fragment has no view, and then each update is skipped.
        View view = heroListBinding == null ? null : heroListBinding.heroImage;
        if (view != null) {
            view.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
        }
        if (list == null || list.isEmpty()) {
            noFilters = true;
        }
        // noFilters guards the list.size() call below, so a null list never reaches it.
        if (noFilters) {
            str = "فیلترینگ";
        } else {
            StringBuilder builder = new StringBuilder("فیلترینگ (");
            builder.append(list.size());
            builder.append(')');
            str = builder.toString();
        }
        StoryListBinding heroListBinding2 = storyListFragment.binding;
        TextView textView = heroListBinding2 == null ? null : heroListBinding2.titleText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}
