/*
 * Base fragment that owns a view binding for as long as its view exists and applies shared window
 * styling. onCreateView stores the binding from createViewBinding and returns its root.
 * onViewCreated then resets the system UI flags and sets the status bar color. onPause and
 * onDestroyView hide the soft keyboard, and onDestroyView also clears the binding, so subclasses
 * must not read it after that point.
 */
package com.lordaza.gogolia.core.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lordaza.gogolia.core.R
import com.google.android.material.snackbar.Snackbar

abstract class ViewBindingBaseFragment<VB : ViewBinding>
    constructor(@LayoutRes layoutRes: Int? = null) : Fragment() {

    @JvmField
    var viewBinding: VB? = null

    /**
     * The same binding under the second name that subclasses read; a subclass may narrow it.
     */
    open val binding: VB? get() = viewBinding

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        viewBinding = createViewBinding(inflater, container)

        return requireNotNull(viewBinding).root
    }

    fun hideKeyboard(fragment: Fragment) {
        // Returns without doing anything when the fragment has no view or no activity, because the
        // window token and the system service both come from them.
        val view = fragment.view ?: return
        val context = fragment.activity ?: return

        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun showSnackbar(message:String?) {
        if (message == null) return
        // Snackbar.make takes this as a custom duration in milliseconds, so the message stays for
        // two seconds; requireView throws if the fragment has no view.
        val duration = 2000
        Snackbar.make(requireView(), message, duration).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clear system UI flags for Android M and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Zero clears all visibility flags set on the decor view, such as a light status bar.
            requireActivity().window.decorView.systemUiVisibility = 0
        }

        // Update status bar color
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), statusBarColorRes)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(this)
        viewBinding = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(this)
    }

    @ColorRes
    private val statusBarColorRes = R.color.colorBlueDark

}
