/*
 * Holds the string, image and background colour resource ids for one onboarding page.
 */
package app.onboarding.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPage(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @DrawableRes val imgRes: Int,
    @ColorRes val backGroundColor: Int,
)
