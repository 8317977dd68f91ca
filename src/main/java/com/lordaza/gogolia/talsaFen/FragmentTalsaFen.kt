/*
 * Shows the fragment_work_with_us screen and wires up its two images. The back button gets a
 * NavigateUpClickListener and imgTalsaFen gets a CooperationClickListener, and both listeners are
 * given this fragment.
 */
package com.lordaza.gogolia.talsaFen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.feature.binding.WorkWithUsBinding
import app.talsafen.CooperationClickListener
import app.talsafen.NavigateUpClickListener
import com.lordaza.gogolia.core.base.ViewBindingBaseFragment
import com.gheseland.android.R

class FragmentTalsaFen : ViewBindingBaseFragment<ViewBinding>() {

    /**
     * Inflates without attaching to the container, since the fragment attaches the root view
     * itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        WorkWithUsBinding.bind(
            inflater.inflate(
                R.layout.fragment_work_with_us,
                container,
                false
            )
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as WorkWithUsBinding?)?.imgBackButton?.setOnClickListener(
            NavigateUpClickListener(
                this
            )
        )
        (binding as WorkWithUsBinding?)?.imgTalsaFen?.setOnClickListener(CooperationClickListener(
            this))
    }
}
