package app.auth.ui

import android.view.View
import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment

class OtpSendingUpdater(private val fragment: OtpSendingFragment) : (String, String) -> Unit {
    override fun invoke(countryCode: String, name: String) {
        fragment.binding?.countryCodeText?.text = countryCode

        // Only "+98" hides the email card and clears isEmailRequired. Any other code shows the card and
        // sets isEmailRequired.
        if (countryCode == "+98") {
            fragment.isEmailRequired = false
            fragment.binding?.titleText?.text = "شماره تلفن همراه"
            fragment.binding?.emailCard?.visibility = View.GONE
        } else {
            fragment.isEmailRequired = true
            fragment.binding?.titleText?.text = "ایمیل و شماره تلفن همراه"
            fragment.binding?.emailCard?.visibility = View.VISIBLE
        }
    }
}
