/*
 * Runs the sheet's story-text callback on click and then dismisses the sheet. The callback runs
 * first, while the sheet is still attached, and an exception from it leaves the sheet open.
 */
package app.story.details.more;

import android.view.View;

import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeAndDismissClickListener implements View.OnClickListener {
    public final MoreDetailBottomSheet sheet;

    public InvokeAndDismissClickListener(MoreDetailBottomSheet moreDetailBottomSheet) {
        this.sheet = moreDetailBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MoreDetailBottomSheet moreDetailBottomSheet = this.sheet;
        Intrinsics.checkNotNullParameter(moreDetailBottomSheet, "this$0");
        moreDetailBottomSheet.onStoryTextClick.invoke();
        moreDetailBottomSheet.dismissAllowingStateLoss();
    }
}
