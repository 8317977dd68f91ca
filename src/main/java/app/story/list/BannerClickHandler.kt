/*
 * Function object that hands each clicked banner to the view model's onBannerClicked.
 */
package app.story.list

import app.database.models.Banner

class BannerClickHandler(private val viewModel: StoryListViewModel):(Banner) -> Unit {
    override fun invoke(banner: Banner) {
        viewModel.onBannerClicked(banner)
    }

}
