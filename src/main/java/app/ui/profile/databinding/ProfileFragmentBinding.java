package app.ui.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root binding for the profile fragment. The header, user profile and contact sections are nested
 * bindings rather than plain views.
 */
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

    /**
     * All six references are required and fixed at construction, so the nested bindings must
     * already exist when this is built.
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
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
