/*
 * Keeps the badge on the bottom navigation's profile item in step with the observed unseen-message
 * count. The badge is shown with the number when the count is positive, and hidden with its number
 * cleared otherwise.
 */
package app.main;

import androidx.lifecycle.Observer;

import app.databinding.ActivityMainBinding;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;
import com.google.android.material.badge.BadgeDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class UnseenBadgeObserver implements Observer {
    public final MainActivity activity;

    public UnseenBadgeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ActivityMainBinding activityMainBinding = mainActivity.binding;
        if (activityMainBinding != null) {
            // The first call creates the badge. Later calls return the same badge, so repeated
            // updates never stack badges.
            BadgeDrawable orCreateBadge = activityMainBinding.bottomNavigation.getOrCreateBadge(R.id.nav_profile);
            // A null count throws here, after the badge already exists.
            Intrinsics.checkNotNullExpressionValue(num, "unseenMessageCount");
            boolean hasUnseen = false;
            // Only positive counts show the badge. For example, 3 gives a visible badge reading 3,
            // while 0 or -1 hide it.
            if (num.intValue() > 0) {
                hasUnseen = true;
            }
            orCreateBadge.setVisible(hasUnseen);
            if (hasUnseen) {
                orCreateBadge.setNumber(num.intValue());
            } else {
                // Clearing the number makes a later show, before any number is set, appear as a
                // plain badge rather than an old count.
                orCreateBadge.clearNumber();
            }
        } else {
            // A count delivered before the activity assigns binding throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
