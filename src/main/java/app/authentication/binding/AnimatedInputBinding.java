/*
 * View binding that keeps final references to a constraint-layout root and its animation view,
 * action button and text input layout, all passed in by the caller.
 */
package app.authentication.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatedInputBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only stores references and inflates or looks up nothing, so the caller must already hold
     * each view. Argument order differs from field order: the Lottie view comes before the button.
     */
    public AnimatedInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull Button button, @NonNull TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.animationView = lottieAnimationView;
        this.actionButton = button;
        this.inputLayout = textInputLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
