/*
 * Screen that shows the user's gift code. createViewBinding inflates the gift-code layout, looks
 * up its views one by one and wraps them in a FragmentGiftCodeBinding. onViewCreated then puts the
 * code from the injected UserSession into the text view and gives the back and share buttons
 * listener objects that receive this fragment. The binding is typed as plain ViewBinding, so each
 * use casts it back to FragmentGiftCodeBinding.
 */
package com.lordaza.gogolia.giftCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.client.core.databinding.FragmentGiftCodeBinding
import app.giftcode.GiftCodeBackListener
import app.giftcode.ShareGiftCodeListener
import app.preferences.UserSession
import app.ui.util.StringResolver
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import com.gheseland.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.inject

class GiftCodeFragment : ViewBindingBaseFragment<ViewBinding>() {
  /**
   * Injected through Koin and resolved on first read, which here is in onViewCreated.
   */
  val userSession: UserSession by inject()
  val stringResolver: StringResolver by inject()

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
    // Not attached to parent here; parent only supplies the layout parameters for the inflated
    // root.
    val view = inflater.inflate(R.layout.fragment_gift_code, parent, false)
    // Binds the layout by hand; a missing view is reported by its resource name
    var missingId = R.id.appBarLayout2
    val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout2)
    if (appBarLayout != null) {
      missingId = R.id.giftCode
      val giftCode = view.findViewById<TextView>(R.id.giftCode)
      if (giftCode != null) {
        missingId = R.id.imageView2
        val imageView2 = view.findViewById<ImageView>(R.id.imageView2)
        if (imageView2 != null) {
          missingId = R.id.img_back_button
          val imgBackButton = view.findViewById<ImageView>(R.id.img_back_button)
          if (imgBackButton != null) {
            missingId = R.id.materialCardView
            val materialCardView = view.findViewById<MaterialCardView>(R.id.materialCardView)
            if (materialCardView != null) {
              missingId = R.id.share
              val share = view.findViewById<MaterialButton>(R.id.share)
              if (share != null) {
                missingId = R.id.textView10
                val textView10 = view.findViewById<TextView>(R.id.textView10)
                if (textView10 != null) {
                  missingId = R.id.tv_toolbar_title
                  val tvToolbarTitle = view.findViewById<TextView>(R.id.tv_toolbar_title)
                  if (tvToolbarTitle != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    return FragmentGiftCodeBinding(
                      view as ConstraintLayout, appBarLayout, giftCode, imageView2, imgBackButton,
                      materialCardView, share, textView10, tvToolbarTitle
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId names that view, since each step sets it
    // just before its lookup.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (binding as FragmentGiftCodeBinding?)?.giftCodeText?.text = userSession.getGiftCode()
    (binding as FragmentGiftCodeBinding?)?.backButton?.setOnClickListener(GiftCodeBackListener(this))
    (binding as FragmentGiftCodeBinding?)?.shareButton?.setOnClickListener(ShareGiftCodeListener(this))
  }


  companion object {
    @JvmField
    val requestCode: Int = 0
  }
}
