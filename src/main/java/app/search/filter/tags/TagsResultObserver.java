/*
 * Reacts to the tag list load result for the filter dialog. On success, it hands the loaded
 * categories to the adapter and redraws the whole list. On error, it shows the message in a long
 * toast and closes the dialog. Any other result kind is ignored.
 */
package app.search.filter.tags;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.lordaza.gogolia.network.models.Resource;
import com.lordaza.gogolia.story.search.filter.FilterTagsDialog;

import java.util.List;

public final class TagsResultObserver implements Observer<Resource> {
    public final FilterTagsDialog dialog;

    @Override
    public final void onChanged(Resource result) {
        if (result instanceof Resource.Success) {
            FilterCategoryAdapter listAdapter = dialog.getTagsAdapter();
            List data = (List) ((Resource.Success) result).getData();
            listAdapter.setCategories(data);
            listAdapter.notifyDataSetChanged();
        } else if (result instanceof Resource.Error) {
            String message = ((Resource.Error) result).getMessage();
            Toast.makeText(dialog.requireContext(), message, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

    public TagsResultObserver(FilterTagsDialog dialog) {
        this.dialog = dialog;
    }
}
