package app.auth.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.auth.state.Event;
import app.navigation.Destination;
import com.lordaza.gogolia.authentication.fragments.UserRegistrationFragment;

public final class UserRegistrationNavigationObserver implements Observer {

    public final UserRegistrationFragment fragment;

    public UserRegistrationNavigationObserver(UserRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Fragment this$0 = this.fragment;
        Event event = (Event) t;
        Destination destination = (Destination) event.getContentIfNotHandled();
        if (destination != null) {
            // SplashScreen is the only destination handled. After its path is started, this
            // activity finishes, so back does not return to registration. Anything failing the
            // check throws UnsupportedOperationException.
            Destination.Intent.SplashScreen splashScreen = Destination.Intent.SplashScreen.INSTANCE;
            if (kotlin.jvm.internal.Intrinsics.areEqual(destination, splashScreen)) {
                this$0.startActivity(splashScreen.getPath());
                this$0.requireActivity().finish();
                return;
            }
            throw new UnsupportedOperationException();
        }
    }
}
