/*
 * Keeps the search view model's selected filter tags in step with the tag check boxes, using each
 * box's label as the tag. Each toggle reads the current list, builds a new list with the label
 * added or removed, and sets that list back. The old list instance is never changed.
 */
package app.search.filter.tags;

import kotlin.collections.CollectionsKt;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.story.search.SearchStoryViewModel;


import com.lordaza.gogolia.story.search.filter.FilterTagsDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterTagsDialog dialog;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String title = buttonView.getText().toString();
        ArrayList list = null;
        if (isChecked) {
            SearchStoryViewModel viewModel = dialog.getViewModel();
            MutableLiveData selectedTags = viewModel.filterTags;
            Collection value = (List) selectedTags.getValue();
            if (value != null) {
                // Checking appends the label even if it is already present, so checking b with [a,
                // b] selected gives [a, b, b].
                list = new ArrayList<>(value.size() + 1);
                list.addAll(value);
                list.add(title);
            }
            // If the current value is null, null is set back and no list is created.
            selectedTags.setValue(list);
        } else {
            SearchStoryViewModel viewModel = dialog.getViewModel();
            MutableLiveData selectedTags = viewModel.filterTags;
            Iterable value = (List) selectedTags.getValue();
            if (value != null) {
                // The size only sets the starting capacity; for a Collection it is the current
                // size.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                // Only the first matching tag is removed
                boolean removed = false;
                for (Object item : value) {
                    boolean keep;
                    // Example: unchecking b with [b, a, b] selected gives [a, b].
                    if (!removed && Objects.equals(item, title)) {
                        removed = true;
                        keep = false;
                    } else {
                        keep = true;
                    }
                    if (keep) {
                        list.add(item);
                    }
                }
            }
            selectedTags.setValue(list);
        }
    }

    public TagCheckListener(FilterTagsDialog dialog) {
        this.dialog = dialog;
    }
}
