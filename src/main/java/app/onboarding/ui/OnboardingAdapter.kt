/*
 * Feeds a fixed list of onboarding pages to recycled item views, one page per position.
 * onCreateViewHolder inflates the page layout into an OnboardingViewHolder, and onBindViewHolder
 * sets its texts, banner image and background from that page.
 */
package app.onboarding.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import app.onboarding.model.OnboardingPage
import com.lordaza.gogolia.onboarding.R

class OnboardingAdapter(private val items: List<OnboardingPage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns no other holder type.
        val b = holder as OnboardingViewHolder
        val item = items[position]

        b.apply {
            titleView.setText(item.title)
            contentView.setText(item.content)
            bannerImage.setImageResource(item.imgRes)
            container.setBackgroundResource(item.backGroundColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_onboarding_page)
        return OnboardingViewHolder(view)
    }
}
