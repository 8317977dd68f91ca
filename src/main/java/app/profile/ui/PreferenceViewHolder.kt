package app.profile.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profile.model.PreferenceItem
import com.lordaza.gogolia.profile.R
import com.google.android.material.button.MaterialButton

class PreferenceViewHolder(itemView: View, @JvmField val onItemClicked: (Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    @JvmField var item: PreferenceItem? = null
    val button: MaterialButton = itemView.findViewById(R.id.btn_preference)

    init {
        // Set once per holder; the bound item's title id is read at click time.
        button.setOnClickListener(ProfileItemClickListener(this))
    }
}
