package app.messaging.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.core.widgets.EmptyStateView;

/**
 * Views of the messages screen, rooted at a CoordinatorLayout that getRoot returns.
 */
public final class MessagesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EmptyStateView emptyState;

    /**
     * myMailText is accepted but kept in no field, so it can only be reached through the view
     * tree.
     */
    public MessagesBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView image, @NonNull RecyclerView recyclerView,
                           @NonNull TextView myMailText, @NonNull EmptyStateView emptyState) {
        this.rootView = rootView;
        this.image = image;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
