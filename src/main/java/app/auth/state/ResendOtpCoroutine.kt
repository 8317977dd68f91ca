package app.auth.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Resends to the stored phone and email; the result is ignored.
 */
internal fun AuthSharedViewModel.resendOtp() {
    viewModelScope.launch {
        requestForOtp(phoneNumber, email)
    }
}
