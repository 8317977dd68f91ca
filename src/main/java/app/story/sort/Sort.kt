/*
 * One sort option; id identifies it in diffs and isSelected drives highlighting.
 */
package app.story.sort

data class Sort(
    val id: Int,
    val title: String,
    val isSelected: Boolean
)
