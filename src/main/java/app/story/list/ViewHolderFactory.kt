/*
 * Acts as a function from a parent view and a view type to a view holder, building every row for a
 * story list fragment. Story rows and unknown types both get a compact story card and differ only
 * in the argument passed to StoryClickHandler. Banner rows get a pager holder that shares the
 * fragment's image loader.
 */
package app.story.list

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.database.models.story.StoryViewType
import app.ui.binding.StoryCardCompactBinding
import app.story.list.banner.BannerPagerViewHolder
import app.util.inflate
import com.lordaza.gogolia.story.R
import com.lordaza.gogolia.story.list.StoryListFragment

class ViewHolderFactory(private val fragment: StoryListFragment) : (ViewGroup, Int) -> MultiViewViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): MultiViewViewHolder = when (viewType) {
        StoryViewType.STORY.viewType -> {
            StoryPreviewViewHolder(
                binding = StoryCardCompactBinding.bind(
                    parent.inflate(R.layout.list_item_story_preview)
                ),
                imageLoader = fragment.imageLoader,
                onClick = StoryClickHandler(0, fragment)
            )
        }

        StoryViewType.Banner.viewType -> {
            // The auto-slide coroutine runs in the fragment's view lifecycle scope, so it is
            // cancelled when the fragment's view is destroyed.
            BannerPagerViewHolder(
                itemView = parent.inflate(R.layout.list_item_slider),
                onBannerClicked = BannerClickHandler(fragment.storyPageViewModel),
                coroutineScope = fragment.viewLifecycleOwner.lifecycleScope,
                imageLoader = fragment.imageLoader
            )
        }
        else -> StoryPreviewViewHolder(
            binding = StoryCardCompactBinding.bind(
                parent.inflate(R.layout.list_item_story_preview)
            ),
            imageLoader = fragment.imageLoader,
            onClick = StoryClickHandler(1, fragment)
        )
    }
}
