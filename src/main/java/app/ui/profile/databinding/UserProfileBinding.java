/*
 * Binds the user_profile card. bind requires eight children by id, in a fixed order, and throws
 * NullPointerException naming the first one missing. The constructor stores the root and five of
 * them, plus btnAuthenticate as a second name for authenticateButton. imgEditProfileButton is
 * looked up after construction and may be null. UserProfileVisibilityObserver toggles
 * authenticateButton and userProfileGroup, and UsernameObserver writes emailText.
 */
package app.ui.profile.databinding;

import com.lordaza.gogolia.profile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button authenticateButton;

    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views at once, so one
     * call shows or hides the signed-in part of the card.
     */
    @NonNull
    public final Group userProfileGroup;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    /** The same view as authenticateButton, under the name its users read. */
    @NonNull
    public final Button btnAuthenticate;

    /**
     * Optional and mutable: it is assigned in bind after construction and is null when the layout
     * has no img_edit_profile_button, so callers need a null check.
     */
    public View imgEditProfileButton;

    public UserProfileBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button authenticateButton,
            @NonNull Group userProfileGroup,
            @NonNull ImageView avatarImage,
            @NonNull ShapeableImageView avatarFrameImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView nameText,
            @NonNull TextView subtitleText,
            @NonNull TextView emailText
    )
    {
        this.rootLayout = rootLayout;
        this.authenticateButton = authenticateButton;
        this.userProfileGroup = userProfileGroup;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.btnAuthenticate = authenticateButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the card root without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind receives the card root;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id holding the missing view's
        // id, so the error names the first absent view in lookup order.
        missingId: {
            id = R.id.authenticate_button;
            Button authenticateButton = rootView.findViewById(id);
            if (authenticateButton == null) {
                break missingId;
            }

            id = R.id.user_profile_group;
            Group userProfileGroup = rootView.findViewById(id);
            if (userProfileGroup == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatar_frame_image;
            ShapeableImageView avatarFrameImage = rootView.findViewById(id);
            if (avatarFrameImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.email_text;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            // The card's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            UserProfileBinding binding = new UserProfileBinding((ConstraintLayout) rootView, authenticateButton, userProfileGroup, avatarImage, avatarFrameImage, contentLayout, nameText, subtitleText, emailText);
            // Looked up without a null check, so a layout lacking this view yields a null field
            // rather than an exception.
            binding.imgEditProfileButton = rootView.findViewById(R.id.img_edit_profile_button);
            return binding;
        }
        // The message carries the full resource name of the missing id, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
