/*
 * Updates the drawer's subscription views from each remaining-subscription value. txt_subscription
 * shows the formatted remaining time only while it is positive. tv_plan switches between two fixed
 * Persian labels depending on the same test.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.lordaza.gogolia.main.MainActivity;
import com.gheseland.android.R;

import app.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionObserver implements Observer {
    public final MainActivity activity;

    public SubscriptionObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity appCompatActivity = this.activity;
        // A null value throws at the check below, after txt_subscription has been found.
        Long remaining = (Long) obj;
        Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
        TextView textView = (TextView) appCompatActivity.findViewById(R.id.txt_subscription);
        Intrinsics.checkNotNullExpressionValue(textView, "");
        boolean hasRemaining = false;
        Intrinsics.checkNotNullExpressionValue(remaining, "it");
        // Only a strictly positive value counts, so zero or a negative value hides the
        // remaining-time text.
        if (remaining.longValue() > 0) {
            hasRemaining = true;
        }
        int visibility = View.GONE;
        if (hasRemaining) {
            visibility = View.VISIBLE;
        }
        // For example, 0 gives GONE and 1 gives VISIBLE.
        textView.setVisibility(visibility);
        // The text is set even when the view is hidden. The fixed Persian suffix goes after the
        // output of formatDuration.
        textView.setText(Intrinsics.stringPlus(ViewUtilsKt.formatDuration(remaining.longValue()), " باقی مانده "));
        TextView textView2 = (TextView) appCompatActivity.findViewById(R.id.tv_plan);
        // The two branches select between two fixed Persian labels. For example, 1 selects the
        // first label and 0 selects the second.
        if (remaining.longValue() > 0) {
            textView2.setText("تمدید اشتراک");
        } else {
            textView2.setText("خرید اشتراک");
        }
    }
}
