package app.home

class PositionClickReference(private val adapter: HomeAdapter) : Function1<Int, Unit> {
  override fun invoke(viewHolder: Int) {
    // Throws if the position is outside the adapter's current list.
    val item = adapter.currentList[viewHolder]
    adapter.onItemClick(item)
  }
}
