/*
 * Shows a pre-invoice for a subscription package on the prefactort_fragment layout. The injected
 * session supplies the remaining time, and the navigation argument prefactor supplies the package,
 * discount and price figures. onViewCreated formats these values, writes them into the binding's
 * text views and attaches ConnectToBankClickListener to the submit button.
 */
package com.lordaza.gogolia.subscription.prefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.network.api.PaymentApi
import app.preferences.UserSession
import app.common.feature.subscription.binding.PrefactorFragmentBinding
import app.subscription.prefactor.ConnectToBankClickListener
import app.subscription.prefactor.PreFactorFragmentArgs
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import com.gheseland.android.R
import org.koin.android.ext.android.inject
import app.util.formatDuration
import app.util.formatExpiry

public class PreFactorFragment : ViewBindingBaseFragment<ViewBinding>() {

    internal val viewModel: UserSession by inject()

    internal val repository: PaymentApi by inject()

    val navArgs: PreFactorFragmentArgs by navArgs()

    /**
     * Inflates the layout with attachToRoot false, because the fragment adds the returned root
     * view itself. The return type is the plain ViewBinding, so callers must cast it to
     * PrefactorFragmentBinding.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PrefactorFragmentBinding.bind(inflater.inflate(R.layout.prefactort_fragment, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class exposes binding only as ViewBinding, so it is cast back here. The
        // nullable cast and the safe calls below turn every assignment into a no-op when binding
        // is null.
        val bind = binding as PrefactorFragmentBinding?
        val duration = formatDuration(viewModel.remainingTime.value!!)
        val expiry = formatExpiry(viewModel.remainingTime.value!!, navArgs.prefactor.packageDays)
        bind?.giftDays?.text = navArgs.prefactor.giftDays.toString()
        bind?.planAmount?.text = navArgs.prefactor.packagePrice.toString()
        bind?.textView14?.text = navArgs.prefactor.discountPrice.toString()
        // Joins the fixed label text with discountPercent inside parentheses. For example, a value
        // of 20 is shown as "(20" followed by the closing word.
        bind?.textView13?.text =
            "تخفیف " + "(${navArgs.prefactor.discountPercent}" + " درصد)"
        bind?.currentDays?.text = duration
        bind?.allSubsctiption?.text = expiry
        bind?.textView12?.text = navArgs.prefactor.payPrice.toString()
        bind?.planTitle?.text = navArgs.prefactor.packageName
        bind?.planDays?.text = navArgs.prefactor.packageDays.toString()
        // The listener receives this fragment itself.
        bind?.btnSubmit?.setOnClickListener(ConnectToBankClickListener(this))
    }

    /**
     * args and getUserPreferences make the navigation arguments and the injected session reachable
     * from outside the class.
     */
    internal val args get() = navArgs

    fun getUserPreferences() = viewModel

    public companion object {
        internal const val DEFAULT_FLAG = 0
    }
}
