package app.profile.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profile.model.PreferenceItem
import com.lordaza.gogolia.profile.R
import com.google.android.material.button.MaterialButton

class PreferenceViewHolder(itemView: View, private val onItemClicked: (Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    var item: PreferenceItem? = null
    val button: MaterialButton = itemView.findViewById(R.id.btn_preference)

    init {
        // Set once per holder; the position is read at click time and is -1 if the item was
        // removed.
        button.setOnClickListener {
            onItemClicked(bindingAdapterPosition)
        }
    }
}
