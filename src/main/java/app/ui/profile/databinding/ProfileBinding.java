package app.ui.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the profile editing layout. Only the five views stored below are reachable through
 * it.
 */
public final class ProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final TextInputLayout usernameLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * titleTextView is required by the signature but is not stored, so callers cannot reach a
     * title view here.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button loginButton,
            @NonNull Button logoutButton,
            @NonNull TextInputLayout usernameLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleTextView
    ) {
        this.rootLayout = rootLayout;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.usernameLayout = usernameLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
