/*
 * Navigates to a target list that filters stories by a value, for callers passing a value and a
 * display title.
 */
package app.story.details

import app.navigation.Destination
import app.ui.util.navigateTo
import com.lordaza.gogolia.network.models.story.BannerTargetType
import com.lordaza.gogolia.story.details.StoryFragment

internal class FilterStoriesLambda(private val fragment: StoryFragment) : (String, String) -> Unit {
    //region functions
    override fun invoke(value: String, title: String) {
        fragment.navigateTo(
            destination = Destination.Route.TargetList(
                targetId = BannerTargetType.FilterStories.value.toString(),
                targetValue = value,
                title = title
            )
        )
    }
    //endregion
}
