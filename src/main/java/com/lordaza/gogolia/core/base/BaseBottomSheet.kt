package com.lordaza.gogolia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Subclasses supply the binding, which exists only between onCreateView and onDestroyView.
 */
abstract class BaseBottomSheet<VB: ViewBinding> : BottomSheetDialogFragment() {

    /**
     * The binding under both names that subclasses and their Java helpers read.
     */
    @JvmField
    var viewBinding: VB? = null

    @JvmField
    var binding: VB? = null

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = createViewBinding(inflater, container)
        binding = viewBinding
        return requireNotNull(viewBinding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view tree is not held while the fragment lives on.
        viewBinding = null
        binding = null
    }

}
