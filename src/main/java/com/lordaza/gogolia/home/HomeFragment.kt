/*
 * Shows the home list as a RecyclerView grid backed by a Koin-provided HomeViewModel. On view
 * creation it binds the layout and attaches the adapter and a span-size lookup. It then observes
 * the view model's error, items, loading and navigation LiveData, handing each observer the
 * fragment itself.
 */
package com.lordaza.gogolia.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.screens.databinding.FragmentHomeBinding
import app.home.HomeAdapter
import app.home.HomeItemLinkReference
import app.home.HomeListObserver
import app.home.HomeMessageObserver
import app.home.HomeProgressObserver
import app.home.HomeSpanSizeLookup
import app.home.HomeStateObserver
import app.home.HomeViewModel
import app.ui.widget.ImageLoader
import com.gheseland.android.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(R.layout.fragment_home)
{
    val viewModel by viewModel<HomeViewModel>()

    /**
     * Built lazily on first access and held by the fragment, so the same adapter is reattached
     * whenever the view is destroyed and rebuilt.
     */
    val adapter by lazy { HomeAdapter(get<ImageLoader>(), HomeItemLinkReference(viewModel)) }

    /**
     * Set in onViewCreated and cleared in onDestroyView; the !! reads below depend on it being set
     * first.
     */
    @JvmField var binding: FragmentHomeBinding? = null

    override fun onDestroyView()
    {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        this.binding = FragmentHomeBinding.bind(view)

        // The next line casts the list's layout manager to GridLayoutManager, so the layout must
        // declare one or binding setup throws ClassCastException.
        this.binding!!.listItem.adapter = this.adapter
        (this.binding!!.listItem.layoutManager as GridLayoutManager).spanSizeLookup = HomeSpanSizeLookup(this)

        this.binding!!.listItem.adapter = this.adapter

        // Tied to viewLifecycleOwner, so these observers stop with the view and are registered
        // again on each new view.
        this.viewModel.error.observe(viewLifecycleOwner, HomeMessageObserver(this))
        this.viewModel.items.observe(viewLifecycleOwner, HomeListObserver(this))
        this.viewModel.loading.observe(viewLifecycleOwner, HomeProgressObserver(this))
        this.viewModel.navigation.observe(viewLifecycleOwner, HomeStateObserver(this))
    }
}
