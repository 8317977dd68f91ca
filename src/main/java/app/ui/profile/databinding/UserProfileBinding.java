package app.ui.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the user profile section. authenticateButton and userProfileGroup are shown
 * alternately, depending on guest mode.
 */
public final class UserProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button authenticateButton;

    @NonNull
    public final Group userProfileGroup;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    /**
     * avatarFrameImage, contentLayout and subtitleText are accepted but not stored. Only the root
     * and five views stay reachable.
     */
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
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
