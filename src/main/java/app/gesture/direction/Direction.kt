/*
 * Four swipe directions plus NOT_DETECTED; the empty companion lets extensions be declared on
 * Direction.
 */
package app.gesture.direction

enum class Direction {
    NOT_DETECTED,
    UP,
    DOWN,
    LEFT,
    RIGHT;

    companion object
}
