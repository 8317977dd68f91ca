/*
 * Binds the profile screen layout. bind finds the header, list, user card, contact row and version
 * text by id. The three included layouts are handed to their own binding classes, and any missing
 * id, at either level, throws NullPointerException naming it. The constructor also fills alias
 * fields with the same objects, so either name reaches the same view.
 */
package app.ui.profile.databinding;

import com.lordaza.gogolia.profile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProfileFragmentBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ProfileHeaderBinding profileHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final UserProfileBinding userProfileLayout;

    @NonNull
    public final ContactItemBinding contactLayout;

    @NonNull
    public final TextView versionText;

    /** The same view as recyclerView, under the name its users read. */
    @NonNull
    public final RecyclerView preferencesList;

    /** The same view as profileHeader, under the name its users read. */
    @NonNull
    public final ProfileHeaderBinding toolbarPart;

    /** The same view as userProfileLayout, under the name its users read. */
    @NonNull
    public final UserProfileBinding profilePart;

    /** The same view as contactLayout, under the name its users read. */
    @NonNull
    public final ContactItemBinding contactPart;

    /** The same view as versionText, under the name its users read. */
    @NonNull
    public final TextView tvAppVersion;

    /**
     * No copies are made: each alias refers to the exact object passed in, so state changed
     * through one name is seen through the other.
     */
    public ProfileFragmentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ProfileHeaderBinding profileHeader,
            @NonNull RecyclerView recyclerView,
            @NonNull UserProfileBinding userProfileLayout,
            @NonNull ContactItemBinding contactLayout,
            @NonNull TextView versionText
    )
    {
        this.rootView = rootView;
        this.profileHeader = profileHeader;
        this.recyclerView = recyclerView;
        this.userProfileLayout = userProfileLayout;
        this.contactLayout = contactLayout;
        this.versionText = versionText;
        this.preferencesList = recyclerView;
        this.toolbarPart = profileHeader;
        this.profilePart = userProfileLayout;
        this.contactPart = contactLayout;
        this.tvAppVersion = versionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached by hand afterwards, so bind receives the layout root
        // rather than the parent; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id set to the id that was
        // missing.
        missingId: {
            id = R.id.profile_header;
            // Included layouts are looked up as plain Views and then bound; a child missing inside
            // the header throws from ProfileHeaderBinding.bind before the later ids here are
            // checked.
            View profileHeader_view = rootView.findViewById(id);
            if (profileHeader_view == null) {
                break missingId;
            }
            ProfileHeaderBinding profileHeader = ProfileHeaderBinding.bind(profileHeader_view);

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.user_profile_layout;
            View userProfileLayout_view = rootView.findViewById(id);
            if (userProfileLayout_view == null) {
                break missingId;
            }
            // This requires the user card's own children, such as authenticate_button and
            // email_text, to exist.
            UserProfileBinding userProfileLayout = UserProfileBinding.bind(userProfileLayout_view);

            id = R.id.contact_layout;
            View contactLayout_view = rootView.findViewById(id);
            if (contactLayout_view == null) {
                break missingId;
            }
            ContactItemBinding contactLayout = ContactItemBinding.bind(contactLayout_view);

            id = R.id.version_text;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            // The layout's root must be a NestedScrollView, or this cast throws
            // ClassCastException.
            return new ProfileFragmentBinding((NestedScrollView) rootView, profileHeader, recyclerView, userProfileLayout, contactLayout, versionText);
        }
        // The thrown message carries the full resource name, in package:type/entry form, of the
        // first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
