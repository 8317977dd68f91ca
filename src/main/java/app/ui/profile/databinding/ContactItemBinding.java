package app.ui.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the contact row. GuestModeObserver shows or hides labelText through it.
 */
public final class ContactItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * All three views are required and never change after construction.
     */
    public ContactItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout iconContainer,
            @NonNull AppCompatTextView labelText
    ) {
        this.rootLayout = rootLayout;
        this.iconContainer = iconContainer;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
