/*
 * A shared observer that applies each emitted Integer app-wide through
 * AppCompatDelegate.setDefaultNightMode; a null emission throws NullPointerException when unboxed.
 */
package app.profile.prefs;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

public final class NightModeObserver implements Observer {

    public static final NightModeObserver INSTANCE = new NightModeObserver();

    @Override
    public final void onChanged(Object obj) {
        Integer nightMode = (Integer) obj;
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
