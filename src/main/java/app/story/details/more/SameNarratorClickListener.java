/*
 * On click, asks the sheet's target-list callback to open the list of stories by the same
 * narrator, then dismisses the sheet. It passes the narrator name, the same-narrator target type
 * value as a string, and the narrator id.
 */
package app.story.details.more;

import android.view.View;

import app.database.models.story.FullStory;
import app.database.models.story.Narrator;

import com.lordaza.gogolia.network.models.story.BannerTargetType;
import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class SameNarratorClickListener implements View.OnClickListener {
    public final MoreDetailBottomSheet sheet;

    public SameNarratorClickListener(MoreDetailBottomSheet moreDetailBottomSheet) {
        this.sheet = moreDetailBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MoreDetailBottomSheet moreDetailBottomSheet = this.sheet;
        Intrinsics.checkNotNullParameter(moreDetailBottomSheet, "this$0");
        FullStory fullStory = moreDetailBottomSheet.story;
        Narrator narrator = fullStory.get_narrator();
        // A story with no narrator, or a narrator whose id is null, yields null here.
        String str = narrator == null ? null : narrator.getId();
        // With no narrator id nothing happens at all: no callback runs and the sheet stays open.
        if (str != null) {
            moreDetailBottomSheet.onTargetListClick.invoke(fullStory.getNarratorName(), String.valueOf(BannerTargetType.SameNarratorStories.getValue()), str);
            moreDetailBottomSheet.dismissAllowingStateLoss();
        }
    }
}
