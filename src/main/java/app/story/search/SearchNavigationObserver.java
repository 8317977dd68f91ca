package app.story.search;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import app.navigation.Destination;

import com.lordaza.gogolia.story.R;
import com.lordaza.gogolia.story.search.SearchStoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchNavigationObserver implements Observer {
    public final SearchStoryFragment fragment;

    public SearchNavigationObserver(SearchStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SearchStoryFragment fragment = this.fragment;
        Destination destination = (Destination) obj;
        // A followed event is cleared to null (below), so the search's next view, back from that
        // screen, does not open it again.
        if (destination == null) {
            return;
        }
        // Initial and FilterTags are matched by equality with their singletons. Story is matched
        // by type because it carries a URI.
        if (Intrinsics.areEqual(destination, Destination.Initial.INSTANCE)) {
            FragmentKt.findNavController(fragment).navigateUp();
        } else if (destination instanceof Destination.Route.Story) {
            Uri uri = Uri.parse(((Destination.Route.Story) destination).getDeepLink());
            FragmentKt.findNavController(fragment).navigate(uri);
        } else {
            // Any other value throws IllegalArgumentException, so each new Destination needs its
            // own branch here.
            if (!Intrinsics.areEqual(destination, Destination.Route.FilterTags.INSTANCE)) {
                throw new IllegalArgumentException();
            }
            FragmentKt.findNavController(fragment).navigate(R.id.dialog_filter_tags);
        }
        fragment.getViewModel().getNavigationEvent().setValue(null);
    }
}
