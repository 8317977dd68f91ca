/*
 * Animates each onboarding page's banner image as the pager scrolls, shrinking, fading and
 * shifting it in step with the page's distance from centre.
 */
package app.onboarding.ui

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.lordaza.gogolia.onboarding.R
import kotlin.math.abs

class OnboardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val implBannerImage = page.findViewById<ImageView>(R.id.img_banner)
        val absPosition = 1 - abs(position)

        val width = page.width
        page.apply {
            // width / 3 is integer division before the float multiply, so on a 900-pixel page at
            // position 0.5 the shift is 150 and scale and alpha are 0.5.
            implBannerImage.translationX = width / 3 * position
            implBannerImage.scaleX = absPosition
            implBannerImage.scaleY = absPosition
            implBannerImage.alpha = absPosition
        }
    }
}
