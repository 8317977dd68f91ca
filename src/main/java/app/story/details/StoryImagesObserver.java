/*
 * Turns each observed list of story images into Banner items and submits them to the fragment's
 * items adapter, so the pictures are shown through a Banner-based adapter. Each emission replaces
 * the whole list, keeping the image order.
 */
package app.story.details;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.database.models.Banner;
import app.database.models.story.StoryImage;

import com.lordaza.gogolia.story.details.StoryFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoryImagesObserver implements Observer {
    public final StoryFragment fragment;

    public StoryImagesObserver(StoryFragment storyFragment) {
        this.fragment = storyFragment;
    }

    @Override
    public final void onChanged(Object object) {
        Iterable iterable = (List) object;
        // A null list is ignored, and the adapter keeps its current items.
        if (iterable != null) {
            ListAdapter itemsAdapter = this.fragment.itemsAdapter;
            // The capacity is the iterable's size when it is a collection and 10 otherwise; it
            // only presizes the list.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StoryImage storyImage : (Iterable<StoryImage>) iterable) {
                // Only the image URL is carried over. The other Banner fields get fixed values:
                // zeros, an empty string and null.
                arrayList.add(new Banner(0, storyImage.getImageUrl(), "", 0, 0, null));
            }
            // An empty image list still submits an empty list and clears the adapter, unlike a
            // null one. For example, three images become three banners in the same order.
            itemsAdapter.submitList(arrayList);
        }
    }
}
