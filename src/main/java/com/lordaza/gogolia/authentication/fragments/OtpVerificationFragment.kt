/*
 * Shows the one-time-code entry screen. It binds seven required views into a SubmitFormBinding and
 * subscribes eight observers to the activity-shared AuthSharedViewModel. It then wires the
 * validate, resend and edit-phone buttons plus a text watcher on the code field, and fills in the
 * message saying where the code went. Email and phoneNumber are read from the shared view model
 * rather than from fragment arguments. The observers are bound to the view's lifecycle and the
 * binding is cleared in onDestroyView, so none of them outlive the view.
 */
package com.lordaza.gogolia.authentication.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.authentication.binding.SubmitFormBinding
import app.auth.state.AuthSharedViewModel
import app.auth.ui.OtpCodeWatcher
import app.auth.ui.OtpVerificationButtonEnabledObserver
import app.auth.ui.OtpVerificationButtonTextObserver
import app.auth.ui.OtpVerificationCodeObserver
import app.auth.ui.OtpVerificationEnableObserver
import app.auth.ui.OtpVerificationMessageObserver
import app.auth.ui.OtpVerificationNavigationObserver
import app.auth.ui.OtpVerificationProgressObserver
import app.auth.ui.OtpVerificationResendClickListener
import app.auth.ui.OtpVerificationResetClickListener
import app.auth.ui.OtpVerificationSubmitClickListener
import app.auth.ui.OtpVerificationToastObserver
import com.lordaza.gogolia.authentication.R
import com.google.android.material.card.MaterialCardView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OtpVerificationFragment : Fragment(R.layout.fragment_otp_verification) {

  val viewModel: AuthSharedViewModel by sharedViewModel()

  /**
   * Set in onViewCreated and cleared in onDestroyView; while it is non-null it holds the views of
   * the current layout only.
   */
  @JvmField var binding: SubmitFormBinding? = null

  /**
   * Nulls the binding so the fragment holds no views after they are torn down.
   */
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Look up every view of the layout; the first missing one is reported below
    var viewId = R.id.btn_edit_phone
    // viewId tracks the id being looked up, so the throw at the end names the first view that is
    // missing.
    val btnEditPhone: Button? = view.findViewById(viewId)
    if (btnEditPhone != null) {
      viewId = R.id.btn_resend_code
      val btnResendCode: Button? = view.findViewById(viewId)
      if (btnResendCode != null) {
        viewId = R.id.btn_validate
        val btnValidate: RelativeLayout? = view.findViewById(viewId)
        if (btnValidate != null) {
          viewId = R.id.cv_input_phone
          val cvInputPhone: MaterialCardView? = view.findViewById(viewId)
          if (cvInputPhone != null) {
            viewId = R.id.input_code
            val inputCode: EditText? = view.findViewById(viewId)
            if (inputCode != null) {
              viewId = R.id.progressBar
              val progressBar: ProgressBar? = view.findViewById(viewId)
              if (progressBar != null) {
                viewId = R.id.tv_otp_sent
                val tvOtpSent: TextView? = view.findViewById(viewId)
                if (tvOtpSent != null) {
                  // The cast throws ClassCastException unless the layout's root is a LinearLayout,
                  // and the argument order must match SubmitFormBinding's constructor.
                  binding = SubmitFormBinding(
                    view as LinearLayout,
                    btnEditPhone,
                    btnResendCode,
                    btnValidate,
                    cvInputPhone,
                    inputCode,
                    progressBar,
                    tvOtpSent
                  )
                  // All eight observers receive this fragment and stop when viewLifecycleOwner
                  // reaches destroyed, so they never run against a cleared binding.
                  viewModel.inputEnabledLive.observe(viewLifecycleOwner, OtpVerificationEnableObserver(this))
                  viewModel.loadStateLive.observe(viewLifecycleOwner, OtpVerificationProgressObserver(this))
                  viewModel.otpInputErrorLive.observe(viewLifecycleOwner, OtpVerificationToastObserver(this))
                  viewModel.navigationLive.observe(viewLifecycleOwner, OtpVerificationNavigationObserver(this))
                  viewModel.requestErrorLive.observe(viewLifecycleOwner, OtpVerificationMessageObserver(this))
                  viewModel.resendLabel.observe(viewLifecycleOwner, OtpVerificationButtonTextObserver(this))
                  viewModel.canResend.observe(viewLifecycleOwner, OtpVerificationButtonEnabledObserver(this))
                  viewModel.receivedOtpLive.observe(viewLifecycleOwner, OtpVerificationCodeObserver(this))
                  // binding was assigned a few lines above on the same thread, so the !! cannot
                  // fail here. Inside apply, `this` is the binding, which is why the listeners
                  // that need the fragment use this@OtpVerificationFragment.
                  binding!!.apply {
                    // The submit listener receives the binding and the fragment; the resend and
                    // reset listeners and the watcher receive only the fragment.
                    validateButton.setOnClickListener(OtpVerificationSubmitClickListener(this, this@OtpVerificationFragment))
                    resendButton.setOnClickListener(OtpVerificationResendClickListener(this@OtpVerificationFragment))
                    editPhoneButton.setOnClickListener(OtpVerificationResetClickListener(this@OtpVerificationFragment))
                    inputField.addTextChangedListener(OtpCodeWatcher(this@OtpVerificationFragment))

                    if (viewModel.email.contains("@")) {
                      messageText.setText(resources.getString(R.string.message_info_email_sent, viewModel.email))
                    } else {
                      messageText.setText(resources.getString(R.string.message_info_otp_sent, viewModel.phoneNumber))
                    }
                  }
                  return
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup failed; viewId still holds that view's id, so the message names
    // it.
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
