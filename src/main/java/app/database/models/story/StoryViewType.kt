/*
 * Integer view types for list rows: STORY is 0 and Banner is 1.
 */
package app.database.models.story

enum class StoryViewType(val viewType: Int) {
    STORY(viewType = 0),
    Banner(viewType = 1)
}
