/*
 * Shows countries in a RecyclerView list, one row per Country, and reports a tapped row through
 * the callback given to the constructor. Rows are inflated from list_item_country, and their views
 * are found by ID when a holder is created. Binding then fills in the texts and attaches a new
 * click listener.
 */
package app.auth.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.authentication.binding.TitleTextBinding
import com.lordaza.gogolia.authentication.R
import com.lordaza.gogolia.network.models.auth.Country

/**
 * Rows are diffed by CountryDiff, and onSelectCountry is handed to each row's click listener.
 */
class CountryAdapter(
    private val onSelectCountry: (String, String) -> Unit
) : ListAdapter<Country, CountryAdapter.CountryViewHolder>(CountryDiff.countryDiffCallback) {

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // Reads the item at the holder's absolute adapter position rather than at the position
        // argument.
        val item = getItem(holder.absoluteAdapterPosition)
        item.apply {
            holder.binding.subtitleText.text = this.countryNameFA
            holder.binding.titleText.text = this.countryCode
            // Setting a new listener on every bind replaces the one left from the row's previous
            // item.
            holder.binding.contentLayout.setOnClickListener(
                CountryClickListener(this, onSelectCountry)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_country, parent, false
        )
        // Look up the item views by hand; a missing one fails with its resource name
        val contentLayout = view as ConstraintLayout
        // viewId always holds the last ID looked up, so if txt_code is found but txt_title is not,
        // the exception names txt_title.
        var viewId = R.id.txt_code
        val codeText = view.findViewById<TextView>(viewId)
        if (codeText != null) {
            viewId = R.id.txt_title
            val titleText = view.findViewById<TextView>(viewId)
            if (titleText != null) {
                return CountryViewHolder(TitleTextBinding(view, contentLayout, codeText, titleText))
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class CountryViewHolder(val binding: TitleTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
