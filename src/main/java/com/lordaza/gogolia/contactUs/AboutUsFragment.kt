/*
 * Shows an about-us screen whose only wired control is the back image, which gets a listener
 * holding this fragment; the view is inflated by createViewBinding and read back through binding.
 */
package com.lordaza.gogolia.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.feature.databinding.AboutUsBinding
import app.contact.listeners.AboutUsBackClickListener
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment

class AboutUsFragment : ViewBindingBaseFragment<ViewBinding>() {

    /**
     * Null when there is no view binding or it is not an AboutUsBinding, so calls made through it
     * do nothing.
     */
    override val binding get() = viewBinding as? AboutUsBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        AboutUsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imgBackButton?.setOnClickListener(AboutUsBackClickListener(this))
    }
}
