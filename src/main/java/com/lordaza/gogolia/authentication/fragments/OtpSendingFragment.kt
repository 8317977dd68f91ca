/*
 * Builds the email or phone entry screen of the authentication flow. It looks up each required
 * view by id, wraps them in a FormBinding, and hands that binding and the fragment to three click
 * listeners and three LiveData observers. Koin's sharedViewModel gives an AuthSharedViewModel
 * scoped to the host activity, so the other fragments of the flow work on the same instance. The
 * binding exists only between onViewCreated and onDestroyView, and showError reaches the progress
 * bar through it with safe calls.
 */
package com.lordaza.gogolia.authentication.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.authentication.binding.FormBinding
import app.auth.state.AuthSharedViewModel
import app.auth.ui.CountryPickerClickListener
import app.auth.ui.OtpSendClickListener
import app.auth.ui.OtpSendingBackClickListener
import app.auth.ui.OtpSendingErrorObserver
import app.auth.ui.OtpSendingMessageObserver
import app.auth.ui.OtpSendingNavigationObserver
import com.lordaza.gogolia.authentication.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util.showMessage

class OtpSendingFragment : Fragment(R.layout.fragment_otp_sending) {

  /**
   * Resolved lazily on first access and tied to the activity, so values set by one fragment of the
   * flow stay visible to the next one instead of being reset with this fragment.
   */
  val viewModel: AuthSharedViewModel by sharedViewModel()

  @JvmField var binding: FormBinding? = null;

  @JvmField var isEmailRequired: Boolean = false

  /**
   * Hides the spinner before showing the message, so a failed request does not leave the progress
   * bar running. requireView throws IllegalStateException once the view is destroyed, so this may
   * only be called while the view is alive.
   */
  fun showError(message: String) {
    binding?.progressBar?.visibility = View.GONE
    requireView().showMessage(message)
  }

  /**
   * Clears the binding before teardown, because the fragment can outlive its view, for example on
   * the back stack, and must not keep the old views reachable.
   */
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Look up every view of the layout; the first missing one is reported below
    var viewId = R.id.animation_view
    // viewId is overwritten before each lookup, so when a lookup returns null it still holds that
    // view's id for the error message.
    val animationView: ImageView? = view.findViewById(viewId)
    if (animationView != null) {
      viewId = R.id.btn_register
      val btnRegister: RelativeLayout? = view.findViewById(viewId)
      if (btnRegister != null) {
        viewId = R.id.countryCv
        val countryCv: MaterialCardView? = view.findViewById(viewId)
        if (countryCv != null) {
          viewId = R.id.cv_input_email
          val cvInputEmail: MaterialCardView? = view.findViewById(viewId)
          if (cvInputEmail != null) {
            viewId = R.id.cv_input_phone
            val cvInputPhone: MaterialCardView? = view.findViewById(viewId)
            if (cvInputPhone != null) {
              viewId = R.id.input_email
              val inputEmail: EditText? = view.findViewById(viewId)
              if (inputEmail != null) {
                viewId = R.id.input_phone
                val inputPhone: EditText? = view.findViewById(viewId)
                if (inputPhone != null) {
                  viewId = R.id.progressBar
                  val progressBar: ProgressBar? = view.findViewById(viewId)
                  if (progressBar != null) {
                    viewId = R.id.tv_cancel
                    val tvCancel: TextView? = view.findViewById(viewId)
                    if (tvCancel != null) {
                      viewId = R.id.txtCodePhone
                      val txtCodePhone: MaterialTextView? = view.findViewById(viewId)
                      if (txtCodePhone != null) {
                        viewId = R.id.txtTitle
                        val txtTitle: TextView? = view.findViewById(viewId)
                        if (txtTitle != null) {
                          // The cast throws ClassCastException if the layout's root is not a
                          // ConstraintLayout, and the argument order must match FormBinding's
                          // constructor parameters.
                          val formBinding = FormBinding(
                            view as ConstraintLayout,
                            animationView,
                            btnRegister,
                            countryCv,
                            cvInputEmail,
                            cvInputPhone,
                            inputEmail,
                            inputPhone,
                            progressBar,
                            tvCancel,
                            txtCodePhone,
                            txtTitle
                          )
                          binding = formBinding
                          // The submit listener gets the local formBinding as well as the
                          // fragment, while the country picker and cancel listeners get only the
                          // fragment.
                          btnRegister.setOnClickListener(OtpSendClickListener(formBinding, this))
                          countryCv.setOnClickListener(CountryPickerClickListener(this))
                          tvCancel.setOnClickListener(OtpSendingBackClickListener(this))

                          // Observing with viewLifecycleOwner removes these observers when the
                          // view is destroyed, so a recreated view registers fresh ones instead of
                          // stacking duplicates on the shared view model.
                          viewModel.requestErrorLive.observe(viewLifecycleOwner, OtpSendingMessageObserver(this))
                          viewModel.navigationLive.observe(viewLifecycleOwner, OtpSendingNavigationObserver(this))
                          viewModel.otpInputErrorLive.observe(viewLifecycleOwner, OtpSendingErrorObserver(this))
                          // Returning here skips the throw below, which is reached only when some
                          // lookup returned null.
                          return
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if input_phone is missing, the chain stops right after input_email matched, and
    // the message names input_phone's full resource name.
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
