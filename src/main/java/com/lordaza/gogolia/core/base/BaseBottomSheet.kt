/*
 * Gives bottom sheet dialogs a view binding that lives only as long as their view: subclasses
 * build it in createViewBinding, onCreateView stores it and returns its root, and onDestroyView
 * clears it, so binding is null outside that window.
 */
package com.lordaza.gogolia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<VB: ViewBinding> : BottomSheetDialogFragment() {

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
        savedInstanceState: Bundle?
    ): View {
        viewBinding = createViewBinding(inflater, container)
        return requireNotNull(viewBinding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here keeps the destroyed view hierarchy from staying reachable
        // through the fragment.
        viewBinding = null
    }

}
