/*
 * Looks up a page's banner, title, body text and container views once, when the holder is created,
 * so each later bind reuses them without another search.
 */
package app.onboarding.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lordaza.gogolia.onboarding.R

class OnboardingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val bannerImage: ImageView = itemView.findViewById(R.id.img_banner)
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val contentView: TextView = itemView.findViewById(R.id.tv_content)
    val container: ConstraintLayout = itemView.findViewById(R.id.container)
}
