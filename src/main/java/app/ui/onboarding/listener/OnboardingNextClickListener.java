/*
 * Drives the onboarding pager's Next button. Before the last page it moves one page ahead. On the
 * last page it marks onboarding as visited in the default shared preferences, starts the activity
 * for the splash intent action and finishes the onboarding activity.
 */
package app.ui.onboarding.listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lordaza.gogolia.onboarding.ui.activity.OnboardingActivity;
import com.lordaza.gogolia.preferences.R;

import app.util.ViewUtilsKt;

public final class OnboardingNextClickListener implements View.OnClickListener {

    public final ViewPager2 viewPager;
    public final OnboardingActivity activity;

    public OnboardingNextClickListener(
            ViewPager2 viewPager,
            OnboardingActivity activity
    ) {
        this.viewPager = viewPager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 viewpager = viewPager;
        OnboardingActivity onboardingActivity = activity;
        // Checked first, so the increment below never goes past the final page.
        if (ViewUtilsKt.isLastPage(viewpager)) {
            // Remember that onboarding was seen, then open the splash screen
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(onboardingActivity);
            String key = onboardingActivity.getString(R.string.key_onboarding_visited);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, true);
            editor.apply();
            // An implicit intent by action string; startActivity throws ActivityNotFoundException
            // if no activity handles it.
            onboardingActivity.startActivity(new Intent("com.gheseland.splash"));
            onboardingActivity.finish();
            return;
        }
        // setCurrentItem with one argument scrolls smoothly to the next page.
        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
    }
}
