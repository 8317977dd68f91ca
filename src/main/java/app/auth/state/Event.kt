/*
 * Wraps a value so getContentIfNotHandled returns it once, then null.
 */
package app.auth.state

data class Event<T>(
    val content: T
) {
    private var consumed = false

    fun getContentIfNotHandled(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}
