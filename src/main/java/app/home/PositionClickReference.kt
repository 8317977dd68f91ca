/*
 * Maps a clicked position to its HomeItem and passes it to onItemClick.
 */
package app.home

class PositionClickReference(private val adapter: HomeAdapter) : Function1<Int, Unit> {
  override fun invoke(position: Int) {
    val item = adapter.currentList[position]
    adapter.onItemClick(item)
  }
}
