/*
 * Drives the onboarding screen under Robolectric by pressing its next button three times. It
 * checks that only the last press stores the visited flag in the default shared preferences,
 * starts the splash action and finishes the activity.
 */
package com.lordaza.gogolia.onboarding

import androidx.preference.PreferenceManager
import com.gheseland.android.R
import com.lordaza.gogolia.onboarding.ui.activity.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun lastPageStoresTheVisitedFlagAndOpensTheSplash() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val next = activity.findViewById<android.view.View>(R.id.next_button)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        // After two presses the flag must still be unset. That ties storing it to the third press
        // rather than to any page change.
        next.performClick()
        next.performClick()
        assertFalse(prefs.getBoolean("key_onboarding_visited", false))
        next.performClick()

        assertTrue(prefs.getBoolean("key_onboarding_visited", false))
        assertEquals("com.gheseland.splash", shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }
}
