package app.library.cached.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordaza.gogolia.core.widgets.EmptyStateView;

/**
 * View binding for the cached stories screen. It holds the root layout, an image, the story list
 * and the empty state view.
 */
public final class CachedStoriesBinding implements ViewBinding {
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout root;

    public CachedStoriesBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull EmptyStateView emptyStateView) {
        this.root = coordinatorLayout;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        this.emptyState = emptyStateView;
    }

    /**
     * Returns the CoordinatorLayout passed to the constructor, which is the view a fragment
     * attaches as its content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
