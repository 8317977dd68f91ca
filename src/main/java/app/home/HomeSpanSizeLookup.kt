package app.home

import androidx.recyclerview.widget.GridLayoutManager
import com.lordaza.gogolia.home.HomeFragment

class HomeSpanSizeLookup(val fragment: HomeFragment) : GridLayoutManager.SpanSizeLookup() {
  /**
   * Position must index the fragment adapter's current list at layout time.
   */
  override fun getSpanSize(position: Int): Int {
    // Items without a positive span size take two spans
    return fragment.adapter.currentList[position].spanSize?.takeIf { it > 0 } ?: 2
  }
}
