package app.story.details

import com.lordaza.gogolia.story.details.StoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class LockCountdownJob(private val fragment: StoryFragment) : suspend (CoroutineScope) -> Unit {
    /** The form StoryTouchListener launches it in: a block that gets the scope. */
    constructor(fragment: StoryFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    //region functions
    suspend fun run() {
        // Count down from three, one second per step.
        var seconds = 3

        // Shows 3, 2, 1 for one second each, so finish runs about three seconds after start.
        do {
            fragment.binding?.durationText?.text = seconds.toString()
            seconds--
            delay(1000)
        } while (seconds >= 1)

        // Lock and finish when done.
        fragment.lockTimer().finish()
    }
    //endregion
}
