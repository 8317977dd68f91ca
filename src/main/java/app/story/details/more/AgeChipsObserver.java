/*
 * Builds the age chips from each success result. Every filter item becomes one chip made by the
 * sheet, and all chips share one AgeChipClickLambda holding the same list, so a tap finds its item
 * again by label. The sheet's view binding is read and null-checked each time it is used.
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
 * Rebuilds the secondary chip row from the latest filter list. It does not scroll afterward.
 */
public final class AgeChipsObserver implements Observer {
    public final MoreDetailBottomSheet sheet;

    public AgeChipsObserver(MoreDetailBottomSheet moreDetailBottomSheet) {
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
        // Only a success result changes the chips. Any other state leaves the row untouched.
        if (resource instanceof Resource.Success) {
            // Every element must be a FilterItemDto, since the loop below casts each one.
            List list = (List) ((Resource.Success) resource).getData();
            ChipFilterBinding binding = (ChipFilterBinding) moreDetailBottomSheet.viewBinding;
            // If viewBinding is null this check throws, so values must only arrive while the sheet
            // has its view.
            Intrinsics.checkNotNull(binding);
            // The row is cleared first, so repeated emissions do not stack duplicate chips.
            binding.chipsSecondary.removeAllViews();
            // The listener keeps this list, so a chip's tap is resolved against the list that
            // created it, not a later one.
            AgeChipClickLambda chipClickListener = new AgeChipClickLambda(list, moreDetailBottomSheet);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // For example, values "a", null and "b" give three chips labelled "a", "" and "b",
                // in list order. An empty list leaves the row empty.
                String value = ((FilterItemDto) it.next()).getValue();
                if (value == null) {
                    // A null value is shown as an empty label rather than skipping the item, which
                    // keeps the chip order aligned with the list.
                    value = "";
                }
                Chip chip = moreDetailBottomSheet.createFilterChip(value, chipClickListener);
                ChipFilterBinding rowBinding = (ChipFilterBinding) moreDetailBottomSheet.viewBinding;
                Intrinsics.checkNotNull(rowBinding);
                rowBinding.chipsSecondary.addView(chip);
            }
        }
    }
}
