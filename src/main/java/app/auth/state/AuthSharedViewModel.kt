/*
 * Drives the phone/email OTP sign-in screens: it requests a code, verifies it, updates the
 * username and exposes loading, input-enabled, error, navigation and resend-countdown state as
 * LiveData. Each server call follows the same sequence of disabling input, setting LOADING,
 * setting SUCCESS or ERROR from the Resource result, holding that state for 1.5 seconds and then
 * returning to IDLE with input re-enabled. A successful OTP request starts a 60-second
 * CountDownTimer whose remaining time feeds both the resend flag and the resend label. One-shot
 * outputs are wrapped in Event so each observer consumes them once.
 */
package app.auth.state

import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.distinctUntilChanged
import app.util.trimText
import app.navigation.Destination
import app.story.repository.AuthenticationRepository
import app.ui.util.StringResolver
import com.lordaza.gogolia.authentication.R
import com.lordaza.gogolia.network.models.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthSharedViewModel(
    @JvmField val repository: AuthenticationRepository,
    @JvmField val resourceProvider: StringResolver,
) : ViewModel() {

    val otpSentSignal = MutableLiveData(Unit)
    /**
     * Every value is Unit, so distinctUntilChanged passes on only the first one and drops later
     * assignments as equal.
     */
    val otpSent = otpSentSignal.distinctUntilChanged()

    private var countDownTimer: CountDownTimer? = null

    val loadState = MutableLiveData(AuthState.IDLE)

    val loadStateLive: LiveData<AuthState> = loadState
    val inputEnabled = MutableLiveData(true)
    val inputEnabledLive: LiveData<Boolean> = inputEnabled
    val requestError = MutableLiveData<Event<String>>()
    val requestErrorLive: LiveData<Event<String>> = requestError

    @JvmField val navigation = MutableLiveData<Event<Destination>>()
    val navigationLive: LiveData<Event<Destination>> = navigation
    @JvmField val otpInputError = MutableLiveData<Event<String?>>()
    val otpInputErrorLive: LiveData<Event<String?>> = otpInputError
    val receivedOtp = MutableLiveData<Event<String>>()
    val receivedOtpLive: LiveData<Event<String>> = receivedOtp

    /**
     * Read from the OTP preferences, with an empty string when the key is absent;
     * verifyOtpWithServer sends this field and email, not the values passed to requestForOtp.
     */
    @JvmField var phoneNumber: String = repository.otpPreferences.preferences.getString(
        "otp_phone_number",
        null
    ).orEmpty()

    @JvmField var email: String = repository.otpPreferences.preferences.getString(
        "otp_email",
        null
    ).orEmpty()

    /**
     * Remaining time in millis sent out by [onTick].
     */
    private val resendTimeMillis = MutableLiveData<Long?>(60000L)
    /**
     * True only when the remaining time is exactly 0, so both null and the initial 60000 give
     * false.
     */
    val canResend = Transformations.map(resendTimeMillis, ResendEnabledMapper())
    /**
     * For example, 45000 ms becomes 45 seconds, formatted as "00:45" and placed into the
     * remaining-time string; 0 shows the plain resend label.
     */
    val resendLabel: LiveData<String> = resendTimeMillis.map { timeRemaining ->
        if (timeRemaining != 0L)
            DateUtils.formatElapsedTime(timeRemaining!! / 1000L)
                .run {
                    resourceProvider.getFormattedString(
                        R.string.label_resend_remaining_time,
                        this
                    )
                }
        else resourceProvider.getString(R.string.label_resend)
    }

    /**
     * If a stored expiry is still in the future, a recreated view model marks the OTP as sent and
     * starts a fresh 60-second countdown.
     */
    init {
        if (isOtpActive()) {
            otpSentSignal.value = Unit
            startTimer()
        }
    }

    class ResendEnabledMapper : Function<Long?, Boolean> {
        override fun apply(input: Long?): Boolean {
            return null != input && input == 0L
        }
    }

    fun isOtpActive(): Boolean {
        // The expiry is compared as epoch milliseconds; a missing key reads as 0, which always
        // counts as expired.
        return (getOtpExpirationTime() - System.currentTimeMillis()) > 0
    }

    private fun getOtpExpirationTime(): Long {
        return repository.otpPreferences.preferences.getLong(
            "otp_expire_date",
            0L
        )
    }

    /**
     * Returns true only for Success; any other Resource type sets neither SUCCESS nor ERROR but
     * still goes through the delay and the reset.
     */
    suspend fun requestForOtp(phone: String, email: String): Boolean {
        inputEnabled.value = false
        loadState.value = AuthState.LOADING
        val response = repository.sendOtpToUser(phone, email)
        when (response) {
            is Resource.Success -> {
                loadState.value = AuthState.SUCCESS
                otpSentSignal.value = Unit
                startTimer()
            }

            is Resource.Error -> {
                loadState.value = AuthState.ERROR
                requestError.value = Event(response.message)
            }

            else -> {}
        }
        // Keeps SUCCESS or ERROR visible for 1.5 seconds before input is re-enabled and the state
        // goes back to IDLE.
        delay(1500)
        inputEnabled.value = true
        loadState.value = AuthState.IDLE

        return response is Resource.Success
    }

    private fun startTimer() {
        // Cancelling first stops an earlier timer from also writing to resendTimeMillis.
        cancelTimer()
        // Ticks every second for 60 seconds; onFinish writes 0, which enables resending.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onFinish() {
                resendTimeMillis.value = 0
            }

            override fun onTick(millisRemaining: Long) {
                resendTimeMillis.value = millisRemaining
            }
        }
        countDownTimer?.start()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun verifyOtp(otp: String) {
        val normalizedOtp = otp.trimText()
        if (TextUtils.isDigitsOnly(normalizedOtp)) {
            // An Event(null) clears any earlier format error before the server call.
            otpInputError.value = Event(null)
            viewModelScope.launch {
                if (verifyOtpWithServer(normalizedOtp)) {
                    // Navigates only when the server accepts the code; failures surface through
                    // requestError instead.
                    navigation.value = Event(Destination.Intent.SplashScreen)
                }
            }
        } else {
            otpInputError.value =
                Event(resourceProvider.getString(R.string.message_error_invalid_input_format))
        }
    }

    suspend fun updateUsername(username: String): Boolean {
        inputEnabled.value = false
        loadState.value = AuthState.LOADING
        val response = repository.updateUsername(username)

        when (response) {
            is Resource.Success -> {
                loadState.value = AuthState.SUCCESS
            }

            is Resource.Error -> {
                loadState.value = AuthState.ERROR
                requestError.value = Event(response.message)
            }

            else -> {}
        }
        delay(1500)
        inputEnabled.value = true
        loadState.value = AuthState.IDLE

        return response is Resource.Success
    }

    private suspend fun verifyOtpWithServer(otp: String): Boolean {
        inputEnabled.value = false
        loadState.value = AuthState.LOADING
        val response = repository.authenticate(phoneNumber, otp, email)
        when (response) {
            is Resource.Success -> {
                loadState.value = AuthState.SUCCESS
            }

            is Resource.Error -> {
                loadState.value = AuthState.ERROR
                requestError.value = Event(response.message)
            }

            else -> {}
        }
        delay(1500)
        inputEnabled.value = true
        loadState.value = AuthState.IDLE

        return response is Resource.Success
    }

    override fun onCleared() {
        // Stops ticks from reaching LiveData after the view model is gone.
        cancelTimer()
        super.onCleared()
    }
}
