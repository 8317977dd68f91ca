/*
 * Builds the keyword chips from each success result. Every filter item becomes one chip made by
 * the sheet, all wired to one KeywordChipClickLambda, and once the row is filled a
 * ScrollToEndRunnable is posted on the root view. The sheet's view binding is read and
 * null-checked before each use.
 */
package app.story.details.more;

import androidx.lifecycle.Observer;

import app.ui.binding.ChipFilterBinding;

import com.lordaza.gogolia.network.models.Resource;
import com.lordaza.gogolia.network.models.story.FilterItemDto;
import com.lordaza.gogolia.story.details.more.MoreDetailBottomSheet;
import com.google.android.material.chip.Chip;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds the primary chip row from the latest filter list, then scrolls the tag strip to its
 * end.
 */
public final class KeywordChipsObserver implements Observer {
    public final MoreDetailBottomSheet sheet;

    public KeywordChipsObserver(MoreDetailBottomSheet moreDetailBottomSheet) {
        this.sheet = moreDetailBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        MoreDetailBottomSheet moreDetailBottomSheet = this.sheet;
        Resource resource = (Resource) obj;
        // These Kotlin null checks throw before any work if the sheet or the emitted value is
        // null.
        Intrinsics.checkNotNullParameter(moreDetailBottomSheet, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        // Only a success result changes the chips. Other states leave the current chips on screen.
        if (resource instanceof Resource.Success) {
            // Every element must be a FilterItemDto, since the loop casts each one.
            List list = (List) ((Resource.Success) resource).getData();
            ChipFilterBinding binding = (ChipFilterBinding) moreDetailBottomSheet.viewBinding;
            // If viewBinding is null this check throws, so values must only arrive while the sheet
            // has its view.
            Intrinsics.checkNotNull(binding);
            // The row is cleared first, so a repeated emission replaces the chips instead of
            // adding duplicates.
            binding.chipsPrimary.removeAllViews();
            // One listener, holding the whole list, is shared by every chip in this row.
            KeywordChipClickLambda chipClickListener = new KeywordChipClickLambda(list, moreDetailBottomSheet);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // For example, values "x", "y" and null give chips "x", "y" and "" in list order.
                // An empty list leaves the row empty, and the scroll is still posted.
                String value = ((FilterItemDto) it.next()).getValue();
                if (value == null) {
                    // A filter with no value still gets a chip, shown with an empty label.
                    value = "";
                }
                Chip chip = moreDetailBottomSheet.createFilterChip(value, chipClickListener);
                ChipFilterBinding rowBinding = (ChipFilterBinding) moreDetailBottomSheet.viewBinding;
                Intrinsics.checkNotNull(rowBinding);
                rowBinding.chipsPrimary.addView(chip);
            }
            // The binding is read again after the loop, so this check also throws if it became
            // null meanwhile. Each success posts its own runnable, so two quick results post two.
            ChipFilterBinding rootBinding = (ChipFilterBinding) moreDetailBottomSheet.viewBinding;
            Intrinsics.checkNotNull(rootBinding);
            // The scroll is delayed 100 ms so the new chips have been laid out before scrolling to
            // the end.
            rootBinding.root.postDelayed(new ScrollToEndRunnable(moreDetailBottomSheet), 100L);
        }
    }
}
