/*
 * Pushes each edited query text into the view model's searchQuery, where it is debounced before a
 * search runs. The before and during callbacks do nothing.
 */
package app.story.search

import android.text.Editable
import android.text.TextWatcher
import com.lordaza.gogolia.story.search.SearchStoryFragment

class SearchQueryWatcher(private val searchFragment: SearchStoryFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        searchFragment.viewModel.searchQuery.postValue(editable.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
