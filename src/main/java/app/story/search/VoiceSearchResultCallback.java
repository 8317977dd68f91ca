/*
 * Takes a String activity result and writes it into the search screen's text input layout through
 * the setText helper. This happens only when both the result and the fragment's binding are
 * present.
 */
package app.story.search;

import androidx.activity.result.ActivityResultCallback;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.SearchStoryBinding;
import app.util.ViewUtilsKt;

import com.lordaza.gogolia.core.base.ViewBindingBaseFragment;
import com.lordaza.gogolia.story.search.SearchStoryFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class VoiceSearchResultCallback implements ActivityResultCallback<String> {
    public final SearchStoryFragment fragment;

    public VoiceSearchResultCallback(SearchStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(String obj) {
        ViewBindingBaseFragment fragment = this.fragment;
        String text = (String) obj;
        // A null result is ignored, and the field keeps its current text.
        if (text != null) {
            ViewBinding binding = fragment.getBinding();
            // With no binding there is no field to fill, so the text is dropped rather than kept
            // for later.
            if (binding != null) {
                SearchStoryBinding searchBinding = (SearchStoryBinding) binding;
                TextInputLayout inputSearch = searchBinding.inputSearch;
                ViewUtilsKt.setText(inputSearch, text);
            }
        }
    }
}
