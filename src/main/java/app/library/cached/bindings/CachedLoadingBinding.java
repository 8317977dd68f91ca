package app.library.cached.bindings;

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
 * View binding that adds a progress bar to the cached stories views. The liked stories observers
 * use it for both the list and the loading state.
 */
public final class CachedLoadingBinding implements ViewBinding {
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

    public CachedLoadingBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView2, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull EmptyStateView emptyStateView) {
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
}
