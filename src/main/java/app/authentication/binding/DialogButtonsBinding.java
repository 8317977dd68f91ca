/*
 * View binding for a linear-layout root holding two buttons and a title text, kept as final
 * references to views the caller passes in.
 */
package app.authentication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;

    /**
     * button maps to primaryButton, button2 to secondaryButton and textView to titleText. The
     * ImageView and textView2 are accepted but not stored, so they cannot be reached through this
     * binding.
     */
    public DialogButtonsBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
