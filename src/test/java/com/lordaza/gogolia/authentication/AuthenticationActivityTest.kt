/*
 * Drives AuthenticationActivity through phone entry, country choice, code entry, the SMS
 * broadcast, resending and registration. MainScreenHost is installed on the app, and the network
 * points at the stub server. Each test reads the code the server sent to a number through
 * codeSentTo. A test counts as signed in when the user preferences hold an access token. Network
 * replies arrive from other threads, so waitFor alternates running the main looper with short real
 * sleeps until a condition on the screen holds.
 */
package com.lordaza.gogolia.authentication

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.main.NavigationEventObserver
import app.navigation.Destination
import app.preferences.OtpStore
import app.story.repository.AuthenticationRepository
import com.gheseland.android.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.lordaza.gogolia.authentication.fragments.SelectCountryBottomSheet
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.main.MainScreenHost
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer

/** Sign-in by phone and code, as MainActivity's gate and App's modules start it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StubServer(0).start()
    /**
     * A getter, so each read fetches the preferences again after the activity has written to them.
     */
    private val session get() = app.getSharedPreferences(app.getString(R.string.key_user_pref_name), 0)
    private val signedIn get() = session.contains(app.getString(R.string.key_access_token))

    @Before
    fun setUp() {
        // commit writes the URL before install runs and before any activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        MainScreenHost.install(app)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
        // Nulling the database singleton makes the next test open its own.
        StoryDatabase.INSTANCE = null
    }

    /**
     * The default intent carries the same action the gate sends, as the gate test checks.
     */
    private fun start(intent: Intent = Intent("com.gheseland.authentication")) =
        Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup()

    /** Runs the main looper, its clock 50 ms a turn, until done holds. */
    private fun waitFor(done: () -> Boolean) {
        // At most 400 turns, or 20 seconds of looper clock. On timeout it returns quietly, so the
        // assertion after each call is what reports a failure.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // The real sleep gives background threads, such as network calls, time to post their
            // results.
            Thread.sleep(5)
        }
    }

    /**
     * Collects text depth first, only from shown views. EditTexts and buttons count, since they
     * are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * A substring match, so a message inside longer text still counts.
     */
    private fun Activity.shows(text: String) = texts(window.decorView).any { text in it }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * Null when the nav host has no current destination.
     */
    private fun Activity.destination() = findNavController(R.id.my_nav_host_fragment).currentDestination?.id

    /** Sends a code to +98 phone from the first screen and waits for the verification screen. */
    private fun Activity.sendCode(phone: String): String {
        type(R.id.input_phone, phone)
        tap(R.id.btn_register)
        // Sending is done once the nav host reaches the verification screen.
        waitFor { destination() == R.id.fragment_otp_verification }
        assertEquals(R.id.fragment_otp_verification, destination())
        // The stub server keys sent codes by the full number, with +98 before what was typed.
        return server.codeSentTo("+98$phone")
    }

    @Test
    fun wrongPhoneIsRefusedAndCancelLeavesTheUserSignedOut() {
        val auth = start().get()
        assertEquals(R.id.fragment_otp_sending, auth.destination())
        auth.type(R.id.input_phone, "0912000000")
        auth.tap(R.id.btn_register)
        waitFor { auth.shows(app.getString(R.string.message_error_invalid_phone_format)) }

        assertTrue(auth.shows(app.getString(R.string.message_error_invalid_phone_format)))
        // A refused number never reaches the server.
        assertNull(server.codeSentTo("+980912000000"))
        auth.tap(R.id.tv_cancel)
        // Cancel finishes the activity without storing a token.
        assertTrue(auth.isFinishing)
        assertFalse(signedIn)
    }

    @Test
    fun countryListComesFromTheServerAndAbroadAsksForTheEmail() {
        val auth = start().get()
        auth.tap(R.id.countryCv)
        // Idling lets the sheet's dialog show, so getLatestDialog finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerview)
        // Waits until both server rows are in the adapter and laid out as child views.
        waitFor { list.adapter?.itemCount == 2 && list.childCount == 2 }
        // Each row gives its name, then its dialing code.
        assertEquals(listOf("ایران", "+98", "آلمان", "+49"), texts(list))

        // Choosing the second country closes the sheet and switches the form to that country's
        // code.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertEquals("+49", auth.findViewById<TextView>(R.id.txtCodePhone).text.toString())
        // A code other than +98 adds the email field.
        assertTrue(auth.findViewById<View>(R.id.cv_input_email).isShown)
        auth.type(R.id.input_phone, "1512345678")
        auth.type(R.id.input_email, "no-address")
        auth.tap(R.id.btn_register)
        waitFor { auth.shows("لطفا ایمیل خود را به درستی وارد نمایید") }
        assertTrue(auth.shows("لطفا ایمیل خود را به درستی وارد نمایید"))
        // A malformed email is refused before anything is sent.
        assertNull(server.codeSentTo("+491512345678"))

        auth.type(R.id.input_email, "a@b.c")
        auth.tap(R.id.btn_register)
        waitFor { auth.destination() == R.id.fragment_otp_verification }
        // The confirmation message names the email address.
        assertTrue(auth.shows(app.getString(R.string.message_info_email_sent, "a@b.c")))
        // Edit phone goes back to the one sending screen, which back leaves.
        auth.tap(R.id.btn_edit_phone)
        shadowOf(Looper.getMainLooper()).idle()
        auth.onBackPressed()
        assertTrue(auth.isFinishing)
    }

    @Test
    fun aRecreatedCountrySheetClosesWithoutACrash() {
        val auth = start()
        auth.get().tap(R.id.countryCv)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // recreate rebuilds the activity, as a configuration change would, while the sheet is
        // open.
        auth.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Walks each fragment and its children recursively, so a sheet nested under the nav host
        // is found too.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        assertTrue(auth.get().supportFragmentManager.all().none { it is SelectCountryBottomSheet })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aCodeWithSpacesAroundItSignsIn() {
        val auth = start().get()
        val code = auth.sendCode("9120000005")
        // Spaces around the code are expected to be trimmed before it is checked.
        auth.type(R.id.input_code, " $code ")
        auth.tap(R.id.btn_validate)
        waitFor { auth.isFinishing }
        assertTrue(signedIn)
    }

    @Test
    fun fromTheGateAWrongCodeIsRefusedAndTheRightOneSignsIn() {
        // Starting MainActivity while signed out starts the authentication gate; Robolectric
        // records that intent instead of launching it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val gate = shadowOf(app).nextStartedActivity
        assertEquals("com.gheseland.authentication", gate.action)
        val auth = start(gate).get()
        // main is stopped, as it would be behind the sign-in screen, and is restarted at the end.
        main.pause().stop()

        val code = auth.sendCode("9120000001")
        assertTrue(auth.shows(app.getString(R.string.message_info_otp_sent, "+989120000001")))
        // Resend stays disabled while its countdown runs.
        assertFalse(auth.findViewById<View>(R.id.btn_resend_code).isEnabled)
        // Changes only the last digit, one up with 9 wrapping to 0; for example, 4829 becomes
        // 4820. The result is always a wrong code of the same length.
        val wrong = code.dropLast(1) + ((code.last() - '0' + 1) % 10)
        // No tap follows, because typing a full code is enough to submit it.
        auth.type(R.id.input_code, wrong)
        waitFor { auth.shows("کد وارد شده اشتباه است") }
        assertTrue(auth.shows("کد وارد شده اشتباه است"))
        assertFalse(signedIn)

        // The field is disabled while a code is checked. The test waits for it to be enabled again
        // before typing the right code.
        waitFor { auth.findViewById<View>(R.id.input_code).isEnabled }
        auth.type(R.id.input_code, code)
        waitFor { auth.isFinishing }
        assertTrue(auth.isFinishing)
        assertTrue(signedIn)
        // The stored phone is the full number with +98.
        assertEquals("+989120000001", session.getString(app.getString(R.string.key_user_phone), null))

        // After the restart, the drawer shows the signed-in state: logout and user name are
        // visible, and the sign-in row is gone.
        val home = main.restart().resume().get()
        assertTrue(home.findViewById<View>(R.id.drawerLogout).visibility == View.VISIBLE)
        assertTrue(home.findViewById<View>(R.id.fragment_right_menu_tv_username).visibility == View.VISIBLE)
        assertTrue(home.findViewById<View>(R.id.fragment_right_menu_ll_auth).visibility == View.GONE)
    }

    @Test
    fun theSmsRetrieverBroadcastFillsTheCodeAndSignsIn() {
        val auth = start().get()
        val code = auth.sendCode("9120000002")
        // Play services sends it from its own app (exported receiver), holding its send permission.
        assertEquals(Context.RECEIVER_EXPORTED, shadowOf(app).registeredReceivers
            .single { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }.flags)
        // Granted so the broadcast is sent with the permission it would carry from Play services.
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // The message holds the code inside other text, and the activity has to pick it out.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> کد ورود شما: $code\nFA+9qCX9VSu"))
        waitFor { auth.isFinishing }

        // The field shows the bare code taken from the message.
        assertEquals(code, auth.findViewById<EditText>(R.id.input_code).text.toString())
        assertTrue(auth.isFinishing)
        assertTrue(signedIn)
        assertFalse(auth.shows("کد وارد شده اشتباه است"))
    }

    @Test
    fun aSentCodeResumesVerificationThenResendAndEditPhoneStartOver() {
        val first = start()
        val code = first.get().sendCode("9120000003")
        // The first activity is destroyed after sending, so the sent state has to outlive it.
        first.pause().stop().destroy()

        val auth = start().get()
        // The new activity opens straight on verification for the same number.
        assertEquals(R.id.fragment_otp_verification, auth.destination())
        assertTrue(auth.shows(app.getString(R.string.message_info_otp_sent, "+989120000003")))
        val resend = auth.findViewById<TextView>(R.id.btn_resend_code)
        assertFalse(resend.isEnabled)
        // 60 seconds of looper clock ends the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(resend.isEnabled)
        assertEquals(app.getString(R.string.label_resend), resend.text.toString())
        resend.performClick()
        // The label turning back into a countdown shows that the resend finished.
        waitFor { resend.text.toString() != app.getString(R.string.label_resend) }
        assertNotEquals(code, server.codeSentTo("+989120000003"))
        // The countdown starts again at 01:00.
        assertEquals(app.getString(R.string.label_resend_remaining_time, "01:00"), resend.text.toString())

        auth.tap(R.id.btn_edit_phone)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_otp_sending, auth.destination())
        // Editing the phone leaves nothing in OtpStore's preferences.
        assertTrue(GlobalContext.get().get<OtpStore>().preferences.all.isEmpty())
    }

    @Test
    fun registrationRefusesNamesAgainstItsRulesAndSendsAGoodOne() {
        val auth = start()
        val repository = GlobalContext.get().get<AuthenticationRepository>()
        runBlocking {
            // Sends and confirms a code for the number through the repository itself, then the
            // test opens the registration screen directly.
            repository.sendOtpToUser("+989120000004", "")
            repository.authenticate("+989120000004", server.codeSentTo("+989120000004"), "")
        }
        auth.get().findNavController(R.id.my_nav_host_fragment).navigate(R.id.fragment_user_registration)
        shadowOf(Looper.getMainLooper()).idle()
        val input = auth.get().findViewById<TextInputLayout>(R.id.input_username)
        // Each rejected name shows its own error: digits only, fewer than 3 characters, and a name
        // with an emoji written as a UTF-16 surrogate pair.
        for ((name, error) in listOf("12345" to app.getString(R.string.message_error_digit_only_username),
                "ab" to app.getString(R.string.message_error_short_username, 3),
                "Sara \uD83D\uDE00" to app.getString(R.string.message_error_username_contains_emoji))) {
            input.editText!!.setText(name)
            auth.get().tap(R.id.btn_register)
            assertEquals(error, input.error)
        }

        // The stored value below shows that outer spaces are dropped and the inner run of spaces
        // shrinks to one.
        input.editText!!.setText("  Sara   Rad ")
        auth.get().tap(R.id.btn_register)
        assertNull(input.error)
        waitFor { auth.get().isFinishing }
        // A finished registration starts the splash action.
        assertEquals("com.gheseland.splash", shadowOf(app).nextStartedActivity.action)
        assertEquals("Sara Rad", session.getString(app.getString(R.string.key_username), null))
    }

    @Test
    fun loginRequiredDialogOpensSignIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity's own start records the gate intent. Clearing it stops that intent from
        // being read as the dialog's.
        shadowOf(app).clearNextStartedActivities()
        // The observer is given the event directly, as a LiveData would deliver it.
        NavigationEventObserver(main).onChanged(Destination.Route.UserAuthNeeded("گوش دادن به قصه"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog text embeds the action the event names.
        assertEquals(app.getString(R.string.message_info_user_auth_needed, "گوش دادن به قصه"),
            dialog.findViewById<TextView>(R.id.tv_content).text.toString())

        dialog.findViewById<View>(R.id.btn_authenticate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // The dialog's button closes it and starts the authentication action.
        assertEquals("com.gheseland.authentication", shadowOf(app).nextStartedActivity.action)
    }
}
