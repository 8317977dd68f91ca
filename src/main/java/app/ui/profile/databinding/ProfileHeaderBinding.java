package app.ui.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root layout of the profile header.
 */
public final class ProfileHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The four image views and the title are accepted but not kept, so they cannot be reached
     * through this binding.
     */
    public ProfileHeaderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView restrictButton,
            @NonNull ImageView settingsButton,
            @NonNull ImageView logoutButton,
            @NonNull ImageView closeButton,
            @NonNull TextView titleTextView
    ) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
