/*
 * Binds the profile_header layout. bind requires restrict, settings, logout and close buttons and
 * a title view by id, and throws NullPointerException naming the first one missing. It then passes
 * them to the constructor, which stores the root. frameNotificationButton is looked up separately
 * and may be absent.
 */
package app.ui.profile.databinding;

import com.lordaza.gogolia.profile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Optional and mutable: it is set in bind after construction and is null when the layout has
     * no frame_notification_button, so callers must check it before use.
     */
    public View frameNotificationButton;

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

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the header root without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind receives the header root;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.profile_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id holding the missing view's
        // id.
        missingId: {
            id = R.id.restrict_button;
            ImageView restrictButton = rootView.findViewById(id);
            if (restrictButton == null) {
                break missingId;
            }

            id = R.id.settings_button;
            ImageView settingsButton = rootView.findViewById(id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.logout_button;
            ImageView logoutButton = rootView.findViewById(id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // The header's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ProfileHeaderBinding binding = new ProfileHeaderBinding((ConstraintLayout) rootView, restrictButton, settingsButton, logoutButton, closeButton, titleTextView);
            // Looked up with no null check, unlike the required views, so a missing view leaves
            // the field null instead of throwing.
            binding.frameNotificationButton = rootView.findViewById(R.id.frame_notification_button);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
