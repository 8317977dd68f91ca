/*
 * Shows a bug-report form whose subject dropdown is filled from the support API when the view is
 * created, with back and submit buttons that each get a listener holding this fragment. Fetched
 * subjects are kept in reportBugItems in the same order as the dropdown titles, so a dropdown
 * position indexes the matching item. Failures become Resource.Error messages shown in a snackbar.
 */
package com.lordaza.gogolia.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.base.feature.databinding.ReportBugBinding
import app.contact.listeners.ReportBugBackClickListener
import app.contact.listeners.ReportBugSubmitClickListener
import app.network.api.SupportApi
import app.preferences.UserSession
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.app.ReportBugItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.util.parseHttpError
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class ReportBugFragment : ViewBindingBaseFragment<ViewBinding>() {

    val supportApi: SupportApi by inject()
    val userSession: UserSession by inject()

    /**
     * Its contents are replaced, not appended, on each successful fetch, and it stays empty until
     * the first response arrives.
     */
    val reportBugItems: MutableList<ReportBugItem> = ArrayList()


    override val binding get() = viewBinding as? ReportBugBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ReportBugBinding.inflate(inflater, container, false)
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imgBackButton?.setOnClickListener(ReportBugBackClickListener(this))
        binding?.btnSubmit?.setOnClickListener(ReportBugSubmitClickListener(this))

        // Tied to the fragment's lifecycleScope, so the request stops when the fragment is
        // destroyed. A success fills the dropdown; an error shows its message.
        lifecycleScope.launch {
            // Map request failures to error resources
            val result = runCatching {
                // Cancellation is rethrown below instead of being turned into an error, so leaving
                // the screen ends the coroutine without showing a snackbar.
                Resource.Success(supportApi.getErrorSubjects())
            }.getOrElse { throwable ->
                when (throwable) {
                    is CancellationException -> throw throwable
                    is IOException -> Resource.Error("\u0627\u062a\u0635\u0627\u0644 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f")
                    is SocketTimeoutException -> Resource.Error("\u0627\u062a\u0635\u0627\u0644 \u062f\u0633\u062a\u06af\u0627\u0647 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f")
                    // Any other non-HTTP failure lands here. HTTP failures fall through to else,
                    // where the cast cannot fail because this branch has already taken every
                    // non-HttpException; for example, a 500 response goes to parseHttpError.
                    !is HttpException -> Resource.Error("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
                    else -> parseHttpError(throwable as HttpException)
                }
            }
            if (result is Resource.Success) {
                val data = result.data
                // Cleared first because onViewCreated runs again whenever the view is recreated,
                // and appending would then duplicate the subjects.
                reportBugItems.clear()
                reportBugItems.addAll(data)
                var adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    requireContext(),
                  android.R.layout.simple_list_item_1,
                    data.map { it.title })

                binding?.editText?.setAdapter(adapter)
            }
            // Only Success and Error are acted on, and the message comes either from the branches
            // above or from parseHttpError.
            if (result is Resource.Error) showSnackbar(result.message)

        }
    }

}
