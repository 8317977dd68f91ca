/*
 * Shows the subscription plans screen. Listeners are attached to the back and submit buttons, and
 * the view model's plan list, error and navigation streams are observed for the lifetime of the
 * view. The submit listener receives both this fragment and the binding.
 */
package com.lordaza.gogolia.subscription.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import b.a.a.subscription.ui.binding.SubscriptionPlansBinding
import app.subscription.plans.SubscriptionBackListener
import app.subscription.plans.SubscriptionNavObserver
import app.subscription.plans.SubscriptionPlanListObserver
import app.subscription.plans.SubscriptionPlansViewModel
import app.subscription.plans.SubscriptionSubmitListener
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionPlansFragment : ViewBindingBaseFragment<ViewBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return SubscriptionPlansBinding.inflate(inflater, parent, false)
    }
    val viewModel: SubscriptionPlansViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes that createViewBinding produced this binding type, so the two must
        // change together.
        with(viewBinding as SubscriptionPlansBinding) {
            imgBackButton.setOnClickListener(SubscriptionBackListener(this@SubscriptionPlansFragment))
            btnSubmit.setOnClickListener(SubscriptionSubmitListener(this@SubscriptionPlansFragment, this))
        }
        viewModel.subscriptionPlans.observe(
            viewLifecycleOwner,
            SubscriptionPlanListObserver(this)
        )
        // Each error value is passed straight to showSnackbar through a function reference.
        viewModel.error.observe(
            viewLifecycleOwner, ::showSnackbar
        )
        viewModel.navigation.observe(
            viewLifecycleOwner,
            SubscriptionNavObserver(this)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
