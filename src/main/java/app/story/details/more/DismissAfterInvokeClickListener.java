/*
 * Runs the sheet's share-story callback on click and then dismisses the sheet. The callback runs
 * first, while the sheet is still showing, and the dismissal only happens if the callback returns
 * without throwing.
 */
package app.story.details.more;

import android.view.View;

import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAfterInvokeClickListener implements View.OnClickListener {
    public final MoreDetailBottomSheet sheet;

    public DismissAfterInvokeClickListener(MoreDetailBottomSheet moreDetailBottomSheet) {
        this.sheet = moreDetailBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MoreDetailBottomSheet moreDetailBottomSheet = this.sheet;
        Intrinsics.checkNotNullParameter(moreDetailBottomSheet, "this$0");
        moreDetailBottomSheet.onShareStoryClick.invoke();
        moreDetailBottomSheet.dismissAllowingStateLoss();
    }
}
