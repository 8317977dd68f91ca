/*
 * Walks the app's chain of screens under Robolectric with native graphics on a fixed 360x640 dp
 * xhdpi screen. Each pass builds the activity the previous intent names and lets it run with
 * settle and runClock. It then prints and saves the screen, answers the onboarding and sign-in
 * screens, and takes the next started intent. The walk ends when no intent is left or one names no
 * loadable class. finally stops the server and Koin even when a step throws.
 */
package launch

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.gheseland.android.R
import com.lordaza.gogolia.authentication.AuthenticationActivity
import com.lordaza.gogolia.onboarding.ui.activity.OnboardingActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/**
 * The start command (README, "Start"): starts the stub server, points the server URL setting at
 * it, then starts the app from its launcher activity as Android does (App, SplashScreen, then the
 * screens it opens; on a first start the onboarding, whose Next button it taps to the end). It
 * prints what each screen shows and saves it as target/screen-N-Name.png, the last one also as
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launcher {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun launch() {
        val server = StubServer(0).start()
        try {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("key_server_base_url", server.baseUrl()).commit()
            // -Dlaunch.version=58 (and -Dlaunch.soft=false) makes the server offer a newer version.
            System.getProperty("launch.version")?.let {
                // The server compares this number with the device's own to set NeedUpdate; a
                // non-numeric property makes toInt throw before any screen opens.
                server.data().getAsJsonObject("version").addProperty("NewVersionNumber", it.toInt())
                // Any value but the exact string false, including an unset property, keeps the
                // update soft.
                server.data().getAsJsonObject("version").addProperty("IsSoftUpdate", System.getProperty("launch.soft") != "false")
            }
            // MainActivity binds MediaPlayerService, which the host does.
            com.lordaza.gogolia.main.MainScreenHost.install(app)
            // The first pass uses the manifest's launcher intent; each later pass uses the intent
            // the previous screen started.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen: Activity? = null
            val open = mutableListOf<Activity>()
            var step = 0
            while (intent != null) {
                // Explicit intents name their class. Others are resolved through the package
                // manager. One that resolves to nothing, or to a class not on the classpath, ends
                // the walk after being printed.
                val name = intent.component?.className
                    ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                val type = name?.let { runCatching { Class.forName(it) }.getOrNull() }
                if (type == null) {
                    println("-> opens $intent")
                    break
                }
                @Suppress("UNCHECKED_CAST")
                screen = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
                // Kept so that a screen which finishes itself can hand over to the one below it
                // after the loop.
                open += screen
                println("== ${type.simpleName}")
                settle(screen)
                runClock()
                print(screen.window.decorView)
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                    println("   dialog:")
                    print(it.window!!.decorView)
                }
                // The pre-increment numbers the files from 1 in the order the screens opened.
                save(screen, File("target/screen-${++step}-${type.simpleName}.png"))
                if (screen is OnboardingActivity) {
                    val next = screen.findViewById<View>(R.id.next_button)
                    // Each tap advances one page; the tap on the last page finishes the activity,
                    // which ends this loop.
                    while (!screen.isFinishing) next.performClick()
                    println("   (Next tapped to the last page)")
                }
                if (screen is AuthenticationActivity) {
                    screen.findViewById<View>(R.id.tv_cancel).performClick()
                    println("   (Cancel tapped: the user goes on signed out)")
                }
                // Removes and returns the intent this screen started; null ends the loop.
                intent = shadowOf(app).nextStartedActivity
            }
            // A screen that closed itself uncovers the one below it, as on Android.
            if (screen?.isFinishing == true) open.lastOrNull { !it.isFinishing }?.let {
                screen = it
                println("== ${it.javaClass.simpleName}")
                settle(it)
                runClock()
                print(it.window.decorView)
            }
            val png = File("target/screen.png").absoluteFile
            screen?.let { save(it, png) }
            println("Screen saved to $png")
            // Fails when nothing was written, as when no screen opened and png was never created.
            assertTrue(png.length() > 0)
        } finally {
            server.stop()
            stopKoin()
        }
    }

    /** Runs the main looper until the screen leaves, opens another or shows a dialog (at most 5 s). */
    private fun settle(screen: Activity) {
        // 500 rounds with a 10 ms sleep bound the wait at about 5 s; the sleeps give server
        // answers time to arrive from other threads.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Uses peek rather than next so that launch's loop still receives the intent.
            if (screen.isFinishing || shadowOf(app).peekNextStartedActivity() != null ||
                ShadowDialog.getLatestDialog()?.isShowing == true) return
            Thread.sleep(10)
        }
    }

    /** Runs a second of the screen's clock: its lists and images load, then fade in. */
    private fun runClock() =
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** Prints the texts of the visible views, buttons in brackets. */
    private fun print(view: View) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            println(if (view is android.widget.Button) "   [${view.text}]" else "   ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }

    /** Draws the screen, and a showing dialog over its centre, onto a bitmap and writes a PNG. */
    private fun save(screen: Activity, png: File) {
        val root = screen.window.decorView
        // coerceAtLeast(1) because createBitmap throws on a zero width or height, as for a window
        // that was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView?.let { dialog ->
            canvas.drawColor(0x99000000.toInt()) // the dim behind a dialog
            // Shifts the canvas by half the size difference. For example, the 360 dp xhdpi screen
            // is 720 px wide, so a 600 px dialog starts 60 px in.
            canvas.translate((bitmap.width - dialog.width) / 2f, (bitmap.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        // The result of mkdirs is ignored, so a directory that cannot be made shows up as an error
        // when the file is written.
        png.parentFile.mkdirs()
        // The quality of 100 has no effect for PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
