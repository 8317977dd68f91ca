package app.story.targetlist;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import app.navigation.Destination;

import com.lordaza.gogolia.story.R;
import com.lordaza.gogolia.story.targetlist.TargetListFragment;

import java.util.Objects;

public final class TargetListNavObserver implements Observer<Destination> {
    public final TargetListFragment fragment;

    @Override
    public final void onChanged(Destination it) {
        // A followed event is cleared to null (below), so the list's next view, back from that
        // screen, does not open it again.
        if (it == null) {
            return;
        }
        // Initial goes back up. Story follows its deep link. FilterTags opens the tag filter
        // dialog. Any other Destination throws, so a new subtype needs a branch here.
        if (Objects.equals(it, Destination.Initial.INSTANCE)) {
            FragmentKt.findNavController(fragment).navigateUp();
        } else if (it instanceof Destination.Route.Story) {
            Uri uri = Uri.parse(((Destination.Route.Story) it).getDeepLink());
            FragmentKt.findNavController(fragment).navigate(uri);
        } else {
            if (!Objects.equals(it, Destination.Route.FilterTags.INSTANCE)) {
                throw new IllegalArgumentException();
            }
            FragmentKt.findNavController(fragment).navigate(R.id.dialog_filter_tags);
        }
        fragment.getViewModel().getMutableNavigationEvent().setValue(null);
    }

    public TargetListNavObserver(TargetListFragment fragment) {
        this.fragment = fragment;
    }
}
