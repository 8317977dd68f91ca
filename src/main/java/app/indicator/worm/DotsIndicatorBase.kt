package app.indicator.worm

/**
 * Base class for a 'DotsIndicator' page scroll handler:
 * Functions you should override:
 * - [count] : number of dots
 * - [updateDot]: update a single dot
 * - [updateInterpolation]: update the indicator between two dots
 */
abstract class DotsIndicatorBase {

    /**
     * A value of -1 means no scroll has been seen yet, so the first call only interpolates and
     * catches up no dots.
     */
    private var lastPosition = -1
    private var nextPosition = -1

    abstract val count: Int

    abstract fun updateDot(position: Int)

    abstract fun updateInterpolation(fromIndex: Int, toIndex: Int, partialOffset: Float)

    fun onPageScrolled(
        position: Int,
        positionOffset: Float
    ) {
        // On the last page, step just below it so that there is still a next dot to interpolate to.
        var lastIndex = position + positionOffset
        val last = count - 1
        if (lastIndex == last.toFloat()) {
            // For example, with count 5 at position 4 and offset 0 the index becomes 3.9999, which
            // interpolates dot 3 to dot 4 at nearly full.
            lastIndex = last - 0.0001f
        }

        val prevIndex = lastIndex.toInt()
        val nextIndex = prevIndex + 1
        // Returns when there is no next dot. A count of 0 gives -1.0001, so prevIndex is -1.
        if (nextIndex > last.toFloat() || prevIndex == -1) {
            return
        }
        // The fraction between the two dots, for example 2.3 % 1 gives 0.3 between dots 2 and 3.
        updateInterpolation(prevIndex, nextIndex, lastIndex % 1)
        if (lastPosition != -1) {
            if (prevIndex > lastPosition) {
                // A fast forward scroll can skip dots, so each one passed is refreshed.
                for (i in lastPosition until prevIndex) updateDot(i)
            }

            if (nextIndex < nextPosition) {
                updateDot(nextPosition)
                for (i in nextIndex + 1..nextPosition) updateDot(i)
            }
        }
        lastPosition = prevIndex
        nextPosition = nextIndex
    }
}
