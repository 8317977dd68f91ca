/*
 * Robolectric tests that drive MainActivity's subscription flow over HTTP against a StubServer.
 * setUp points the server URL preference at that server and stores a signed-in user. It then
 * builds the activity and waits for the first server answer to reach tv_plan. openPlans, submit
 * and preInvoice walk the drawer line, the plan dialog and the pre-invoice fragment, and waitFor
 * pumps the main looper between steps so answers from other threads can land. Each test checks the
 * navigation destination, the snackbar, toasts and started intents. stop tears down the server,
 * Koin and the StoryDatabase singleton so the next test builds them afresh.
 */
package com.lordaza.gogolia.subscription

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import com.gheseland.android.R
import com.google.android.material.textfield.TextInputLayout
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.StubServer

/** The plans, the pre-invoice and the bank page, from the drawer of the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Started when the instance is built, and JUnit builds a new instance for each test, so every
     * test gets its own server and data; aFullDiscountActivatesWithoutTheBank edits that data.
     */
    private val server = StubServer(0).start()
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()

    @Before
    fun setUp() {
        // commit writes synchronously, so the URL is stored before buildActivity starts the app
        // and reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        // u1 stored here is the uId that later appears in the bank address.
        app.getSharedPreferences(app.getString(R.string.key_user_pref_name), 0).edit()
            .putString(app.getString(R.string.key_access_token), "token")
            .putString(app.getString(R.string.key_user_id), "u1")
            .putString(app.getString(R.string.key_user_phone), "09120000000").commit()
        MainScreenHost.install(app)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // setup() returns once the activity is resumed, but tv_plan changes only after a server
        // answer. Waiting for the not-subscribed label here makes every test start from a settled
        // screen.
        waitFor { main.text(R.id.tv_plan) == "خرید اشتراک" }
    }

    @After
    fun stop() {
        // Koin's context is global and outlives the test unless stopped, and clearing INSTANCE
        // drops the cached database so the next test opens a fresh one.
        server.stop()
        stopKoin()
        StoryDatabase.INSTANCE = null
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s. It returns
     * silently on timeout, so callers assert afterwards. runCatching turns a throw inside done,
     * such as a view not yet shown, into false.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(10)
        }
    }

    /** The text of the snackbar showing last. */
    private fun snackbar(): String? {
        val texts = mutableListOf<TextView>()
        fun collect(view: View) {
            // Walks the whole decor view because snackbars attach inside it; the last match in
            // traversal order is taken as the newest.
            if (view.id == R.id.snackbar_text && view is TextView) texts += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(main.window.decorView)
        return texts.lastOrNull()?.text?.toString()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun destination() = main.findNavController(R.id.my_nav_host_fragment).currentDestination?.id

    /** The drawer's subscription line opens the plans; returns the plan titles of the dropdown. */
    private fun openPlans(): List<String> {
        main.findViewById<View>(R.id.fragment_right_menu_ll_footer_holder).performClick()
        // The dropdown is filled only after the plan list arrives, so a count of 2 means the
        // answer has landed; the tests expect exactly two plans.
        waitFor { main.findViewById<AutoCompleteTextView>(R.id.edit_text)?.adapter?.count == 2 }
        assertEquals(R.id.dialog_subscription_plans, destination())
        val adapter = main.findViewById<AutoCompleteTextView>(R.id.edit_text).adapter
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    private fun submit(plan: String, voucher: String) {
        main.findViewById<AutoCompleteTextView>(R.id.edit_text).setText(plan)
        main.findViewById<TextInputLayout>(R.id.input_voucher).editText!!.setText(voucher)
        main.findViewById<View>(R.id.btnSubmit).performClick()
    }

    private fun preInvoice(plan: String, voucher: String): Map<String, String> {
        openPlans()
        submit(plan, voucher)
        waitFor { destination() == R.id.fragment_prefactor }
        assertEquals(R.id.fragment_prefactor, destination())
        // Keys are the ids' resource entry names, so assertions read like the layout's ids.
        return listOf(R.id.planTitle, R.id.planDays, R.id.planAmount, R.id.textView13, R.id.textView14,
            R.id.giftDays, R.id.textView12).associate { app.resources.getResourceEntryName(it) to main.text(it) }
    }

    @Test
    fun drawerLineListsThePlansAndAnUnknownPlanOrVoucherStaysWithAnError() {
        assertEquals(listOf("یک ماهه", "سه ماهه"), openPlans())
        // A title not among the dropdown's items. Only one idle runs before the check, so the
        // snackbar must appear without waiting on a server answer.
        submit("شش ماهه", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("لطفا ایتمی را انتخاب کنید", snackbar())
        // An unknown code goes to the server, whose pre-invoice answers Result false with this
        // message, so the dialog stays open.
        submit("یک ماهه", "NOPE")
        waitFor { snackbar() == "کد هدیه معتبر نیست" }
        assertEquals("کد هدیه معتبر نیست", snackbar())
        assertEquals(R.id.dialog_subscription_plans, destination())
    }

    @Test
    fun aPlanGivesItsPreInvoice() {
        // The 0-percent line still shows 12000 off. The server counts the package's own sale in
        // DiscountPrice (price minus sale price plus gift discount), so 120000 less 12000 leaves
        // 108000 to pay.
        assertEquals(
            mapOf("planTitle" to "سه ماهه", "planDays" to "90", "planAmount" to "120000", "textView13" to "تخفیف (0 درصد)",
                "textView14" to "12000", "giftDays" to "0", "textView12" to "108000"),
            preInvoice("سه ماهه", "")
        )
        assertEquals("90 روز", main.text(R.id.allSubsctiption))
        // Back from the pre-invoice returns to the plans dialog, not home.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dialog_subscription_plans, destination())
    }

    @Test
    fun theBankPageOpensInTheBrowserAndAnUnpaidUserStaysLocked() {
        // The voucher typed reaches the pre-invoice (its percent) and the bank page's address.
        assertEquals("تخفیف (20 درصد)", preInvoice("یک ماهه", "NOWRUZ20")["textView13"])
        main.findViewById<View>(R.id.btnSubmit).performClick()
        // nextStartedActivity removes the intent it returns, so it can be read only once.
        val bank = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bank.action)
        assertEquals("https://shop.example/connecttobank.aspx?uId=u1&pId=1&gCode=NOWRUZ20", bank.dataString)
        waitFor { destination() == R.id.fragment_home }
        assertEquals(R.id.fragment_home, destination())

        // The bank is not here (the browser gets only the address); back in the app, the expiry is asked again.
        var answers = 0
        // observeForever also delivers the current value at once if remainingTime already holds
        // one, hence the snapshot in before.
        main.session.remainingTime.observeForever { answers++ }
        val before = answers
        // Pausing and resuming stands for the return from the browser. A rising count shows the
        // resume asked for the expiry again. The server holds no subscription for u1, so
        // UserExpireDate answers false and the label stays.
        controller.pause().resume()
        waitFor { answers > before }
        assertTrue(answers > before)
        assertEquals("خرید اشتراک", main.text(R.id.tv_plan))
        assertFalse(main.session.isSubscribed())
    }

    @Test
    fun aFullDiscountActivatesWithoutTheBank() {
        // A full discount exists only where the test's own call gives one.
        server.data().getAsJsonArray("gifts").add(com.google.gson.JsonParser.parseString("""{"Code": "FREE100", "Percent": 100, "Days": 0}"""))
        val invoice = preInvoice("یک ماهه", "FREE100")
        assertEquals("0", invoice["textView12"])
        // The server's SubmitFreePayment subscribes only when PayPrice is 0. It adds LastCreidit
        // days (package days plus gift days plus days still left), and no browser intent is
        // started.
        main.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("حساب شما با موفقیت شارژ شد", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        waitFor { main.text(R.id.tv_plan) == "تمدید اشتراک" }
        assertEquals("تمدید اشتراک", main.text(R.id.tv_plan))
        assertTrue(main.session.isSubscribed())
    }
}
