/*
 * View binding for a constraint-layout root holding a progress bar and a RecyclerView, kept as
 * final references to views the caller passes in.
 */
package app.authentication.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class LoadingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The MaterialTextView argument is accepted but not stored, so that view cannot be reached
     * through this binding.
     */
    public LoadingListBinding(@NonNull ConstraintLayout rootView2, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView2, @NonNull MaterialTextView materialTextView) {
        this.rootView = rootView2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
