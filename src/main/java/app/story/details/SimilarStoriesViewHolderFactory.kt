/*
 * Serves as the holder factory for the similar-stories adapter. Each call inflates the horizontal
 * preview card into the parent, binds it, and wraps it in a StoryViewHolder that uses the
 * fragment's image loader.
 */
package app.story.details

import android.view.ViewGroup
import app.database.models.story.StoryViewType
import app.story.list.StoryViewHolder
import app.ui.binding.StoryCardBinding
import app.util.inflate
import com.lordaza.gogolia.story.R
import com.lordaza.gogolia.story.details.StoryFragment
import app.story.list.MultiViewViewHolder

/**
 * Builds the similar-stories row's holders from the horizontal preview card. Clicks go to
 * SimilarStoriesClickLambda.
 */
internal class SimilarStoriesViewHolderFactory(private val receiver: StoryFragment) :
    (ViewGroup, Int) -> MultiViewViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): MultiViewViewHolder {
        // Any view type other than STORY throws IllegalStateException.
        check(viewType == StoryViewType.STORY.viewType)
        // Each holder gets its own click lambda, all built from the same fragment. The image
        // loader is asked of the fragment on every call, so this factory stores nothing but the
        // fragment.
        return StoryViewHolder(
            binding = StoryCardBinding.bind(
                parent.inflate(
                    R.layout.list_item_story_horizontal_preview
                )
            ),
            imageLoader = receiver.imageLoader(),
            onClick = SimilarStoriesClickLambda(receiver)
        )
    }
}
