/*
 * View binding for a linear-layout submit form holding an input field, two buttons, a relative
 * layout stored as validateButton, a progress bar and a message text. The constructor copies the
 * passed views into final fields and looks nothing up.
 */
package app.authentication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class SubmitFormBinding implements ViewBinding {
    @NonNull
    public final Button editPhoneButton;
    /**
     * Typed as a RelativeLayout rather than a Button, so click handling attaches to the layout
     * itself and Button-only methods are not available on it.
     */
    @NonNull
    public final RelativeLayout validateButton;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button resendButton;

    /**
     * button maps to editPhoneButton and button2 to resendButton. The MaterialCardView is accepted but
     * not kept, so swapping argument order changes which button each field names.
     */
    public SubmitFormBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull RelativeLayout relativeLayout, @NonNull MaterialCardView cardView, @NonNull EditText editText, @NonNull ProgressBar progressBar2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.editPhoneButton = button;
        this.resendButton = button2;
        this.validateButton = relativeLayout;
        // editText is the only text field argument, so it always becomes inputField.
        this.inputField = editText;
        this.progressBar = progressBar2;
        // textView is the last argument and the only TextView, so it always becomes messageText.
        this.messageText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
