/*
 * View binding for a form whose constraint-layout root holds a content layout, cards, two text
 * fields, a progress bar, status and title texts and a country code label. The constructor only
 * copies the passed views into final fields and looks nothing up, so which field names which view
 * depends entirely on argument order at the call site.
 */
package app.authentication.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView emailCard;
    @NonNull
    public final EditText phoneField;
    @NonNull
    public final TextView statusText;
    /**
     * A MaterialTextView, unlike the plain TextView fields, so Material text styling applies to
     * it.
     */
    @NonNull
    public final MaterialTextView countryCodeText;

    /**
     * Arguments are not in field order. cardView maps to firstCard, cardView2 to emailCard,
     * textView to statusText and textView2 to titleText. The ImageView and cardView3 are not
     * stored, so they cannot be reached through this binding.
     */
    public FormBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardView2, @NonNull MaterialCardView cardView3, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ProgressBar progressBar2, @NonNull TextView textView, @NonNull MaterialTextView materialTextView, @NonNull TextView textView2) {
        this.rootView = rootView2;
        this.contentLayout = relativeLayout;
        this.firstCard = cardView;
        this.emailCard = cardView2;
        // editText maps to emailField and editText2 to phoneField; swapping those two arguments
        // swaps which field the code reads as email and which as phone.
        this.emailField = editText;
        this.phoneField = editText2;
        this.progressBar = progressBar2;
        this.statusText = textView;
        // materialTextView comes between the two TextView arguments, so it sits between statusText
        // and titleText in the parameter list.
        this.countryCodeText = materialTextView;
        this.titleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
