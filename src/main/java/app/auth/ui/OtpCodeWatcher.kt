/*
 * Watches the OTP input and asks the fragment's view model to verify the code once the text is
 * five characters long.
 */
package app.auth.ui

import android.text.Editable
import android.text.TextWatcher
import com.lordaza.gogolia.authentication.fragments.OtpVerificationFragment

class OtpCodeWatcher(private val fragment: OtpVerificationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Any other length, shorter or longer, sends nothing.
            if (s.length == 5) {
                fragment.viewModel.verifyOtp(s.toString())
            }
        }
    }
}
