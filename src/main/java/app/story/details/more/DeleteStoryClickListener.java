/*
 * Deletes the story shown in the more-details sheet from the local cache when clicked, confirms it
 * with a short toast, and then closes the sheet. The removal uses the story's id as the cache key.
 * The toast is built from the sheet's context before the sheet is dismissed.
 */
package app.story.details.more;

import android.view.View;
import android.widget.Toast;

import app.media.download.StoryCache;

import com.lordaza.gogolia.story.R;
import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteStoryClickListener implements View.OnClickListener {
    public final MoreDetailBottomSheet sheet;

    public DeleteStoryClickListener(MoreDetailBottomSheet moreDetailBottomSheet) {
        this.sheet = moreDetailBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MoreDetailBottomSheet moreDetailBottomSheet = this.sheet;
        // Throws a NullPointerException if the listener was built with a null sheet, before
        // anything is deleted.
        Intrinsics.checkNotNullParameter(moreDetailBottomSheet, "this$0");
        StoryCache storyCache = moreDetailBottomSheet.storyCache();
        String storyId = moreDetailBottomSheet.story.getStoryId();
        // A null cache throws here, so nothing is removed and no toast is shown.
        Objects.requireNonNull(storyCache);
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        storyCache.cache.removeResource(storyId);
        // This line throws if the sheet is no longer attached to a context.
        Toast.makeText(moreDetailBottomSheet.requireContext(), moreDetailBottomSheet.getString(R.string.successfully_deleted), Toast.LENGTH_SHORT).show();
        // Dismissal comes last, so it only happens after the removal and toast have not thrown;
        // the state-loss variant still closes the sheet after its state has been saved.
        moreDetailBottomSheet.dismissAllowingStateLoss();
    }
}
