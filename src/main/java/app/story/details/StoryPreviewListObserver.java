/*
 * Observer that converts an emitted list of FullStory into StoryPreview list items and submits
 * them to the fragment's preview adapter.
 */
package app.story.details;

import androidx.lifecycle.Observer;

import app.database.models.story.FullStory;
import app.database.models.story.ListItem;
import app.database.models.story.Story;

import com.lordaza.gogolia.database.models.story.StoryPreview;
import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoryPreviewListObserver implements Observer {
    public final StoryFragment fragment;

    public StoryPreviewListObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Null entries are dropped before mapping.
        List list = CollectionsKt.filterNotNull((List) object);
        ArrayList<ListItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FullStory fullStory : (List<FullStory>) list) {
            Story story = fullStory.getStory();
            // Id, title, cover image, free and multi-image flags come from the story; the fourth
            // argument is always true.
            arrayList.add(new StoryPreview(fullStory.getStoryId(), story.getTitle(), story.getCoverImage(), true, story.isFree(), story.isMultiImages()));
        }
        // The adapter's content is replaced by this newly built list.
        this.fragment.getPreviewAdapter().submitList(arrayList);
    }
}
