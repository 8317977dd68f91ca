/*
 * Shows a bottom sheet of three rows, each given a click listener that holds this sheet, and greys
 * out the bug-report row when the injected user session has no access token. The three constructor
 * callbacks default to empty lambdas, so a sheet built without arguments still works. The token is
 * read only while the view is created, so a change while the sheet is open does not update the
 * row.
 */
package com.lordaza.gogolia.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.base.feature.databinding.ContactUsBottomSheetBinding
import app.contact.listeners.ReportBugRowClickListener
import app.contact.listeners.ContactUsRowClickListener
import app.contact.listeners.AboutUsRowClickListener
import app.preferences.UserSession
import com.lordaza.gogolia.core.base.BaseBottomSheet
import com.gheseland.android.R
import util.deepForEach
import org.koin.android.ext.android.inject

class ContactUsBottomSheet(
    val onSelectAboutUs: () -> Unit = {},
    val onSelectContactUs: () -> Unit = {},
    val onSelectReportBug: () -> Unit = {}
) : BaseBottomSheet<ViewBinding>() {

    // Koin resolves this lazily on first access, which here happens in onViewCreated.
    val userSession: UserSession by inject()

    override val binding get() = viewBinding as? ContactUsBottomSheetBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ContactUsBottomSheetBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored sheet has lost its actions, so it closes instead of showing rows that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rl1?.setOnClickListener(ContactUsRowClickListener(this))
        binding?.rl2?.setOnClickListener(AboutUsRowClickListener(this))
        binding?.rl3?.setOnClickListener(ReportBugRowClickListener(this))
        // Bug reporting is only available with an access token
        binding?.rl3?.deepForEach { isEnabled = userSession.hasAccessToken() }
        // The token is read again here, apart from the enable step above, so the row's colour and
        // icon match its enabled state only when both reads agree.
        if (userSession.hasAccessToken()){
            binding?.txtBug?.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
            binding?.imgBug?.setImageResource(R.drawable.ic_menu_report_bug)
        }else{
            binding?.imgBug?.setImageResource(R.drawable.ic_menu_report_bug_disable)
            binding?.txtBug?.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_400))
        }

    }

}
