/*
 * Rating dialog: once its view exists, the layout's five views are looked up by hand into
 * viewBinding, ratingStore is created from the context, and the close and register buttons get
 * listener objects that receive this fragment; onDestroy clears the binding.
 */
package com.lordaza.gogolia.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.client.core.databinding.RatingBinding
import app.preferences.AppPreferences
import app.rateus.RateUsLaterListener
import app.rateus.RateUsSubmitListener
import com.gheseland.android.R

class RateUsDialog : DialogFragment(R.layout.dialog_rate_us) {

  var viewBinding: RatingBinding? = null

  /**
   * Set only in onViewCreated, so reading it before then throws.
   */
  lateinit var ratingStore: AppPreferences

  /**
   * Dropping the binding here means the dialog's views are no longer held once the fragment is
   * destroyed.
   */
  override fun onDestroy() {
    super.onDestroy()
    viewBinding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds the layout by hand; a missing view is reported by its resource name
    var missingId = R.id.btn_close
    val btnClose = view.findViewById<Button>(R.id.btn_close)
    if (btnClose != null) {
      missingId = R.id.btn_register
      val btnRegister = view.findViewById<Button>(R.id.btn_register)
      if (btnRegister != null) {
        missingId = R.id.rating_bar
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        if (ratingBar != null) {
          missingId = R.id.tv_message
          val tvMessage = view.findViewById<TextView>(R.id.tv_message)
          if (tvMessage != null) {
            missingId = R.id.tv_title
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            if (tvTitle != null) {
              // The root view is cast to ConstraintLayout, so a layout with another root type
              // throws here.
              viewBinding = RatingBinding(view as ConstraintLayout, btnClose, btnRegister, ratingBar, tvMessage, tvTitle)
              ratingStore = AppPreferences(requireContext())
              viewBinding!!.btnClose.setOnClickListener(RateUsLaterListener(this))
              viewBinding!!.btnRegister.setOnClickListener(RateUsSubmitListener(this))
              return
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then names that view, since each step
    // sets it just before its lookup.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  companion object {
    @JvmField
    val requestCode: Int = 0
  }
}
