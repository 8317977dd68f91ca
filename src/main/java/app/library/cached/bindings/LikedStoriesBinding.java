/*
 * Wraps the fragment_liked_stories layout in typed references: a CoordinatorLayout root, an image,
 * a progress bar, a RecyclerView and an EmptyStateView. inflate creates the layout and hands it to
 * bind, and bind alone can wrap a view inflated elsewhere. bind constructs the binding only after
 * every required view has been found.
 */
package app.library.cached.bindings;

import com.gheseland.android.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.core.widgets.EmptyStateView;

/**
 * View binding of the liked stories screen: the cached stories screen's views and a progress bar.
 * The liked stories observers use it for both the list and the loading state.
 */
public final class LikedStoriesBinding implements ViewBinding {
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout root;

    public LikedStoriesBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView2, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull EmptyStateView emptyStateView) {
        this.root = coordinatorLayout;
        this.imageView = imageView2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.emptyState = emptyStateView;
    }

    /**
     * Returns the CoordinatorLayout root given at construction.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LikedStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LikedStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that bind receives the fragment layout's root rather than
        // parent, while parent still shapes the layout parameters. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_liked_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LikedStoriesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup and breaks out on null, so after a break
        // id still names the view that failed. Lookups stop at the first absent view: if
        // progress_bar is absent, recycler_view, text_view and empty_state are never searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar2 = rootView.findViewById(id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView2 = rootView.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            // text_view is required as well, so a layout without it makes bind throw even when
            // every other view resolves.
            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.empty_state;
            EmptyStateView emptyStateView = rootView.findViewById(id);
            if (emptyStateView == null) {
                break missingId;
            }

            // The cast assumes the root is a CoordinatorLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new LikedStoriesBinding((CoordinatorLayout) rootView, imageView2, progressBar2, recyclerView2, textView, emptyStateView);
        }
        // getResourceName renders the ID in package:type/entry form, so the message ends in, for
        // example, id/progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
