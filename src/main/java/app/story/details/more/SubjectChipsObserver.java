/*
 * Builds the subject chips from each success result. Every filter item becomes one chip made by
 * the sheet, and all chips share one SubjectChipClickLambda holding the same list, so a tap finds
 * its item by label. The sheet's view binding is read and null-checked before each use.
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
 * Rebuilds the tertiary chip row from the latest filter list. Unlike the primary row, it does not
 * scroll afterward.
 */
public final class SubjectChipsObserver implements Observer {
    public final MoreDetailBottomSheet sheet;

    public SubjectChipsObserver(MoreDetailBottomSheet moreDetailBottomSheet) {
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
        // Loading and error results are ignored, so the existing chips stay as they are.
        if (resource instanceof Resource.Success) {
            // Every element must be a FilterItemDto, since the loop casts each one.
            List list = (List) ((Resource.Success) resource).getData();
            ChipFilterBinding binding = (ChipFilterBinding) moreDetailBottomSheet.viewBinding;
            // If viewBinding is null this check throws, so values must only arrive while the sheet
            // has its view.
            Intrinsics.checkNotNull(binding);
            // The row is cleared before refilling, so each success result fully replaces it.
            binding.chipsTertiary.removeAllViews();
            // The listener keeps this list, so taps are matched against the list that built these
            // chips.
            SubjectChipClickLambda chipClickListener = new SubjectChipClickLambda(list, moreDetailBottomSheet);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // For example, values "p", null and "q" give chips "p", "" and "q", in order.
                String value = ((FilterItemDto) it.next()).getValue();
                if (value == null) {
                    // A missing value becomes an empty chip label, so the chip count always
                    // matches the list size.
                    value = "";
                }
                Chip chip = moreDetailBottomSheet.createFilterChip(value, chipClickListener);
                ChipFilterBinding rowBinding = (ChipFilterBinding) moreDetailBottomSheet.viewBinding;
                // The binding is read again for each chip. This throws if the sheet's view was
                // destroyed during the loop.
                Intrinsics.checkNotNull(rowBinding);
                rowBinding.chipsTertiary.addView(chip);
            }
        }
    }
}
