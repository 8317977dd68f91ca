/*
 * Navigates to a target list built straight from three strings, so the caller chooses the target
 * type.
 */
package app.story.details

import app.navigation.Destination
import app.ui.util.navigateTo
import com.lordaza.gogolia.story.details.StoryFragment

internal class FilterTargetLambda(private val fragment: StoryFragment) :
    (String, String, String) -> Unit {
    //region functions
    override fun invoke(name: String, type: String, target: String) {
        fragment.navigateTo(
            destination = Destination.Route.TargetList(
                targetId = type,
                targetValue = target,
                title = name
            )
        )
    }
    //endregion
}
