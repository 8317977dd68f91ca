package app.story.details.more;

import android.widget.HorizontalScrollView;

import app.ui.binding.ChipFilterBinding;

import com.lordaza.gogolia.core.base.BaseBottomSheet;
import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the sheet's tag chips row as far right as it can go. It reads the binding at run time,
 * so if the binding or the scroll view is null it does nothing.
 */
public final class ScrollToEndRunnable implements Runnable {
    public final MoreDetailBottomSheet sheet;

    public ScrollToEndRunnable(MoreDetailBottomSheet moreDetailBottomSheet) {
        this.sheet = moreDetailBottomSheet;
    }

    @Override
    public final void run() {
        BaseBottomSheet baseBottomSheet = this.sheet;
        Intrinsics.checkNotNullParameter(baseBottomSheet, "this$0");
        ChipFilterBinding chipFilterBinding = (ChipFilterBinding) baseBottomSheet.viewBinding;
        if (chipFilterBinding != null) {
            HorizontalScrollView horizontalScrollView = chipFilterBinding.tagsScroll;
            if (horizontalScrollView != null) {
                // HorizontalScrollView clamps an x offset past its content to the largest allowed
                // value, so any row width ends scrolled to its end.
                horizontalScrollView.scrollTo(1000000000, 0);
            }
        }
    }
}
