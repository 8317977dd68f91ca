/*
 * Hands a received code to the auth view model, publishing it as an Event before verifying it.
 */
package app.auth

import app.auth.state.AuthSharedViewModel
import app.auth.state.Event

class OtpReceivedFunction(
    private val receiver: AuthSharedViewModel
) : (String) -> Unit {
    override fun invoke(otp: String) {
        receiver.receivedOtp.value = Event(otp)
        receiver.verifyOtp(otp)
    }
}
