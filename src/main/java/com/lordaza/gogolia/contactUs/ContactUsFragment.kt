/*
 * Shows contact details with a back button and five contact entries. Each view gets its own
 * listener, which receives this fragment. All wiring happens in onViewCreated after super, so it
 * is done again each time the view is recreated.
 */
package com.lordaza.gogolia.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.feature.databinding.ContactUsBinding
import app.contact.listeners.ContactUsBackClickListener
import app.contact.listeners.EmailClickListener
import app.contact.listeners.InstagramClickListener
import app.contact.listeners.PhoneDialClickListener
import app.contact.listeners.TelegramClickListener
import app.contact.listeners.WebsiteClickListener
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment

class ContactUsFragment : ViewBindingBaseFragment<ViewBinding>() {

    /**
     * Cast with as?, so a missing or mismatched binding yields null and every setOnClickListener
     * below is skipped without error.
     */
    override val binding get() = viewBinding as? ContactUsBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ContactUsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imgBackButton?.setOnClickListener(ContactUsBackClickListener(this))
        binding?.fragmentContactUsTvEmail?.setOnClickListener(EmailClickListener(this))
        binding?.fragmentContactUsTvInstagram?.setOnClickListener(InstagramClickListener(this))
        // Unlike the other entries, the listener is set on the container, so the whole Telegram
        // row responds to clicks.
        binding?.telegramContainer?.setOnClickListener(TelegramClickListener(this))
        binding?.fragmentContactUsTvWeb?.setOnClickListener(WebsiteClickListener(this))
        binding?.fragmentContactUsTvPhone?.setOnClickListener(PhoneDialClickListener(this))

    }
    
}
