/*
 * Binds the messages screen: a back button image, the message list, the toolbar title and an empty
 * state view under a CoordinatorLayout root. bind checks those four ids in order and throws with
 * the name of the first one absent. The toolbar title must exist, but the binding keeps no field
 * for it. inflate creates the layout and then calls bind.
 */
package app.messaging.binding;

import com.lordaza.gogolia.messaging.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.core.widgets.EmptyStateView;

public final class MessagesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Bound to the view with id img_back_button.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EmptyStateView emptyState;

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

    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that the parent only supplies layout params; it is added to the
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagesBinding bind(@NonNull View rootView) {
        int id;
        // With every view present except view_empty_state, the first three lookups succeed, the
        // block exits with id set to view_empty_state, and the exception names that id.
        missingId: {
            id = R.id.img_back_button;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.list_messages;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView myMailText = rootView.findViewById(id);
            if (myMailText == null) {
                break missingId;
            }

            id = R.id.view_empty_state;
            EmptyStateView emptyState = rootView.findViewById(id);
            if (emptyState == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
            return new MessagesBinding((CoordinatorLayout) rootView, image, recyclerView, myMailText, emptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
