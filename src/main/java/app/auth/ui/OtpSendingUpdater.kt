package app.auth.ui

import android.view.View
import com.lordaza.gogolia.authentication.fragments.OtpSendingFragment

class OtpSendingUpdater(private val fragment: OtpSendingFragment) : (String, String) -> Unit {
    override fun invoke(countryCode: String, name: String) {
        fragment.binding?.titleText?.text = countryCode

        // Only "+98" hides the second card and clears isEmailRequired. Any other code shows the card and
        // sets isEmailRequired.
        if (countryCode == "+98") {
            fragment.isEmailRequired = false
            fragment.binding?.footerText?.text = "شماره تلفن همراه"
            fragment.binding?.secondCard?.visibility = View.GONE
        } else {
            fragment.isEmailRequired = true
            fragment.binding?.footerText?.text = "ایمیل و شماره تلفن همراه"
            fragment.binding?.secondCard?.visibility = View.VISIBLE
        }
    }
}
