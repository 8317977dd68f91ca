/*
 * Runs the username step of registration. It binds a Lottie animation view, a register button and
 * a text input into an AnimatedInputBinding and wires the button to
 * UserRegistrationSubmitClickListener. It also subscribes five observers to the activity-shared
 * AuthSharedViewModel, each given this fragment. playAnimation reaches the animation view through
 * the binding with safe calls, so it does nothing before onViewCreated or after onDestroyView.
 */
package com.lordaza.gogolia.authentication.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.authentication.binding.AnimatedInputBinding
import app.auth.state.AuthSharedViewModel
import app.auth.ui.RegistrationAnimationObserver
import app.auth.ui.RegistrationErrorObserver
import app.auth.ui.RegistrationFormEnabledObserver
import app.auth.ui.RegistrationMessageObserver
import app.auth.ui.UserRegistrationNavigationObserver
import app.auth.ui.UserRegistrationSubmitClickListener
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lordaza.gogolia.authentication.R
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserRegistrationFragment : Fragment(R.layout.fragment_user_registration) {

  val viewModel: AuthSharedViewModel by sharedViewModel()

  @JvmField var binding: AnimatedInputBinding? = null

  /**
   * Clears the binding so playAnimation and other callers stop touching views that are being
   * destroyed.
   */
  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Look up every view of the layout; the first missing one is reported below
    var viewId = R.id.animation_view
    // viewId is reassigned before each lookup, so the failing id is still at hand for the throw
    // below.
    val animationView: LottieAnimationView? = view.findViewById(viewId)
    if (animationView != null) {
      viewId = R.id.btn_register
      val btnRegister: Button? = view.findViewById(viewId)
      if (btnRegister != null) {
        viewId = R.id.input_username
        val inputUsername: TextInputLayout? = view.findViewById(viewId)
        if (inputUsername != null) {
          // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
          binding = AnimatedInputBinding(view as ConstraintLayout, animationView, btnRegister, inputUsername)
          btnRegister.setOnClickListener(UserRegistrationSubmitClickListener(this))

          // These observers are tied to viewLifecycleOwner, so a recreated view does not leave
          // older copies attached to the shared view model.
          viewModel.inputEnabledLive.observe(viewLifecycleOwner, RegistrationFormEnabledObserver(this))
          viewModel.loadStateLive.observe(viewLifecycleOwner, RegistrationAnimationObserver(this))
          viewModel.navigationLive.observe(viewLifecycleOwner, UserRegistrationNavigationObserver(this))
          viewModel.otpInputErrorLive.observe(viewLifecycleOwner, RegistrationErrorObserver(this))
          viewModel.requestErrorLive.observe(viewLifecycleOwner, RegistrationMessageObserver(this))
          return
        }
      }
    }
    // Reached only if a lookup returned null; for example, a missing input_username makes the
    // message name that id.
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  fun playAnimation(@RawRes resId: Int, isRepeat: Boolean) {
    binding?.animationView?.apply {
      setAnimation(resId)
      repeatCount = if (isRepeat) {
        LottieDrawable.INFINITE
      } else {
        0
      }
      // Inside apply, this unqualified call resolves to the LottieAnimationView's own
      // playAnimation, not to this fragment's method, so it does not recurse.
      playAnimation()
    }
  }

}
