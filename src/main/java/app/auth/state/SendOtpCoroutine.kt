/*
 * Launches an OTP request and, only on success, navigates to the OTP verification route.
 */
package app.auth.state

import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import kotlinx.coroutines.launch

internal fun AuthSharedViewModel.sendOtpToUser(phone: String, email: String) {
    viewModelScope.launch {
        if (requestForOtp(phone, email)) {
            navigation.value = Event(Destination.Route.OtpVerification)
        }
    }
}
