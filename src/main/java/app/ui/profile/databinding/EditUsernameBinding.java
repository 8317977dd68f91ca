/*
 * Wraps an inflated profile-editing layout and exposes its required views as fields. inflate
 * builds the view tree from dialog_edit_username and hands it to bind. bind looks up five ids in a
 * fixed order and either constructs the binding or throws, naming the first id it could not find.
 * The constructor stores each found view twice, once under its layout name and once under an alias
 * field, so both names always refer to the same object. getRoot returns the root layout, which
 * bind obtains by casting the view it was given.
 */
package app.ui.profile.databinding;

import com.lordaza.gogolia.profile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
public final class EditUsernameBinding implements ViewBinding {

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

    /** The same view as progressBar, under the name its users read. */
    @NonNull
    public final ProgressBar progressCircular;

    /** The same view as loginButton, under the name its users read. */
    @NonNull
    public final Button btnRegister;

    /** The same view as usernameLayout, under the name its users read. */
    @NonNull
    public final TextInputLayout inputUsername;

    /** The same view as logoutButton, under the name its users read. */
    @NonNull
    public final Button btnClose;

    /**
     * titleTextView is required by the signature but is not stored, so callers cannot reach a
     * title view here.
     */
    public EditUsernameBinding(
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
        // Each alias is assigned from the same parameter as its layout-named field, so progressBar
        // and progressCircular (and the other pairs) are one view; changing one of these
        // assignments alone would make the two names refer to different objects.
        this.progressCircular = progressBar;
        this.btnRegister = loginButton;
        this.inputUsername = usernameLayout;
        this.btnClose = logoutButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent,
        // which is what bind needs; the parent still supplies layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.dialog_edit_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditUsernameBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup returns null and breaks out of
        // the labelled block the message names that exact view; e.g. a layout lacking
        // title_text_view reaches the throw with id set to R.id.title_text_view.
        int id;
        missingId: {
            id = R.id.login_button;
            Button loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.logout_button;
            Button logoutButton = rootView.findViewById(id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.username_layout;
            TextInputLayout usernameLayout = rootView.findViewById(id);
            if (usernameLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout; any other view type fails
            // here with ClassCastException rather than with the missing-id message.
            return new EditUsernameBinding((ConstraintLayout) rootView, loginButton, logoutButton, usernameLayout, progressBar, titleTextView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
