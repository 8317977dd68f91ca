/*
 * Binds the contact_item layout. bind finds the icon container and label text by id under a
 * ConstraintLayout root and throws NullPointerException naming the first missing id, and inflate
 * creates the view tree before binding. ProfileFragmentBinding also calls bind on the contact view
 * found inside the profile screen.
 */
package app.ui.profile.databinding;

import com.lordaza.gogolia.profile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the contact row. UnreadBadgeObserver shows or hides labelText through it.
 */
public final class ContactItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final AppCompatTextView labelText;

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

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached and attaches by hand, so bind gets the row root itself;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, a failed lookup breaks out with id holding the missing id for the
        // message below.
        missingId: {
            id = R.id.icon_container;
            FrameLayout iconContainer = rootView.findViewById(id);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.label_text;
            AppCompatTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            // The row's root element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ContactItemBinding((ConstraintLayout) rootView, iconContainer, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
