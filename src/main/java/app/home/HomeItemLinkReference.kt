/*
 * Turns a tapped home item into a navigation event on HomeViewModel, but only when the item has a
 * link.
 */
package app.home

import app.navigation.Destination
import com.lordaza.gogolia.network.models.app.HomeItem

class HomeItemLinkReference(private val viewModel: HomeViewModel) : Function1<HomeItem, Unit> {
  override fun invoke(item: HomeItem) {
    // Blank or whitespace-only links post nothing, so the tap has no effect.
    if (item.link.isNotBlank()) {
      viewModel.navigationEvent.value =
        Destination.CustomUri(item.link)
    }
  }

}
