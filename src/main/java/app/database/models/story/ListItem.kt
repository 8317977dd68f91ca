/*
 * Common shape for list rows: a nullable id of any type and an integer view type.
 */
package app.database.models.story

interface ListItem {
    val id: Any?
    fun getViewType(): Int
}
