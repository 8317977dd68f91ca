package app.messaging.binding;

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

    /**
     * archive and delete are accepted but not stored; only card, avatar, title, subtitle and
     * timestamp become fields.
     */
    public MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView avatar,
                              @NonNull ImageView archive, @NonNull ImageView delete, @NonNull TextView title,
                              @NonNull TextView subtitle, @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.card = card;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
