/*
 * Gives the two detail-row kinds integer view types: TITLE is 0, VALUE is 1.
 */
package app.database.models.story

enum class DetailRowType(val viewType: Int) {
    TITLE(viewType = 0),
    VALUE(viewType = 1)
}
