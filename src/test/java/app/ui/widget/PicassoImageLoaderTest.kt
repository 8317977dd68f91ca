/*
 * Checks that PicassoImageLoader shows a caller's placeholder while no image has arrived, and
 * leaves the view empty when no placeholder is passed. A null path gives no image to wait for, so
 * the drawable set right after each call is what gets checked.
 */
package app.ui.widget

import android.app.Application
import android.widget.ImageView
import com.gheseland.android.R
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PicassoImageLoaderTest {
    @Test
    fun thePlaceholderCallersPassIsShownUntilTheImageArrives() {
        val context = RuntimeEnvironment.getApplication()
        // setSingletonInstance throws when a singleton already exists in the process, so
        // runCatching lets the test go on after an earlier test set one.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(context).build()) }
        val withPlaceholder = ImageView(context)
        val without = ImageView(context)

        PicassoImageLoader.load(null, withPlaceholder, placeholderId = R.drawable.ic_sabzak)
        PicassoImageLoader.load(null, without)

        // createdFromResId tells which resource the shadow drawable was built from.
        assertEquals(R.drawable.ic_sabzak, shadowOf(withPlaceholder.drawable).createdFromResId)
        assertNull(without.drawable)
    }
}
