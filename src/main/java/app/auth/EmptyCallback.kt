/*
 * A no-argument callback that does nothing; NO_OP is one shared instance.
 */
package app.auth

class EmptyCallback() : () -> Unit {
    override fun invoke() {}
    companion object {
        val NO_OP = EmptyCallback()
    }
}
