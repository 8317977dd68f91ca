/*
 * Binds a message list row: card, avatar, title, subtitle and timestamp, plus archive and delete
 * icons that bind requires. inflate creates the row layout and hands its root to bind. bind looks
 * up seven ids in a fixed order and throws with the name of the first one missing. The constructor
 * assigns five of those views to fields, and tvTitle points at the same view as timestamp.
 */
package app.messaging.binding;

import com.lordaza.gogolia.messaging.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MessageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView timestamp;

    /** The same view as timestamp, under the name its users read. */
    @NonNull
    public final TextView tvTitle;

    public MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView avatar,
                              @NonNull ImageView archive, @NonNull ImageView delete, @NonNull TextView title,
                              @NonNull TextView subtitle, @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.card = card;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.tvTitle = timestamp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated detached; the parent supplies only layout params unless
        // attachToParent asks for the addView.
        View root = inflater.inflate(R.layout.list_item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        int id;
        // Order sets which view the error names: card, avatar, archive, delete, title, subtitle,
        // timestamp. If both archive and title are missing, only archive is reported, because the
        // block exits at the first null.
        missingId: {
            id = R.id.card;
            MaterialCardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.archive;
            ImageView archive = rootView.findViewById(id);
            if (archive == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = rootView.findViewById(id);
            if (timestamp == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MessageItemBinding((ConstraintLayout) rootView, card, avatar, archive, delete, title, subtitle, timestamp);
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
