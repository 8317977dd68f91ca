package app.story.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.story.repository.StoryListRepository
import app.util.combine
import app.util.trigger
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto
import com.lordaza.gogolia.network.models.story.FilterType
import com.lordaza.gogolia.story.R
import kotlinx.coroutines.launch

class FilterViewModel(private val repository: StoryListRepository) :
    ViewModel() {

    // map of filter type -> filter items fetched from the api, this way it's easy to apply the
    // "selected" property for each item
    val filterItemsByType: MutableLiveData<HashMap<FilterType, List<FilterItem?>>> =
        MutableLiveData(HashMap())

    /**
     * Starts one fetch per FilterType. Each result fills only its own key of
     * filterItemsByType.
     */
    init {
        FilterType.values().forEach { type ->
            fetchFilters(type)
        }
    }

    // filters the list of filters by the type, so we can display a list for the current type
    private val currentType: MutableLiveData<FilterType> = MutableLiveData(FilterType.AGE)
    /**
     * The map is read once per currentType emission, so new filter data shows only after
     * currentType is notified again. Until that type's fetch succeeds, this emits null.
     */
    val currentFiltersItem: LiveData<List<FilterItem?>?> = currentType.switchMap { type ->
        liveData {
            emit(filterItemsByType.value?.get(type))
        }
    }

    // selected filter requests
    val selectedRequestsData: MutableLiveData<List<FilterSelectedRequestDto>> =
        MutableLiveData(emptyList())

    // list of title filter, static data
    private val titleFilters: List<TitleFilter> = listOf(
        TitleFilter(R.string.filter_age, FilterType.AGE),
        TitleFilter(R.string.filter_keyword, FilterType.KEYWORD),
        TitleFilter(R.string.filter_subject, FilterType.SUBJECT),
        TitleFilter(R.string.filter_genre, FilterType.GENRE)
    )

    // holds the filter requests that have been applied
    private val appliedRequestsData: MutableLiveData<List<FilterSelectedRequestDto>> =
        MutableLiveData(emptyList())
    val appliedRequests: LiveData<List<FilterSelectedRequestDto>> = appliedRequestsData

    // combines the title filters with the applied requests and the current type:
    // counts how many requests of each type are applied and marks the current type as selected
    private val titleFiltersData: MutableLiveData<List<TitleFilter>> = MutableLiveData(titleFilters)
    /**
     * Counts applied requests by first level. For example, two requests whose firstLevel equals
     * AGE.value give the AGE title a selectedCount of 2.
     */
    val titleFiltersItem : LiveData<List<TitleFilter>?> = titleFiltersData
        .combine(appliedRequests) { filters, requests ->
            filters?.forEach { filter ->
                filter.selectedCount =
                    (requests?.count { filter.filter.value == it.firstLevel } ?: 0)
            }
            filters
        }.combine(currentType) { filters, filterType ->
            filters?.forEach { title ->
                title.isSelected = title.filter == filterType
            }
            filters
        }

    // fetches the filter for the category
    fun fetchFilters(filterType: FilterType) = viewModelScope.launch {

        // only the Success state of the resource is handled
        val result = repository.fetchFilterList(filterType.value)
        // Any result other than Success is dropped, and that type keeps no entry.
        if (result is Resource.Success) {
            val data = result.data
            filterItemsByType.value?.let { filtersByType ->
                // transforms each FilterItemDto into a FilterItem with the filter type and its
                // selected property
                val filteredList = data.map {
                    // Null DTOs stay null so the list keeps the response's positions.
                    if (it == null) {
                        null
                    } else {
                        FilterItem(it.id, it.value, filterType, false)
                    }
                }
                // The map is changed in place and the LiveData holds the same reference, so
                // observers need the trigger below.
                filtersByType.put(filterType, filteredList)
            }
            filterItemsByType.trigger()
            // Re-runs the switchMap so the current list picks up the new data.
            currentType.trigger()
        }
    }


    // shows the values of the filter type at this position of the titles
    fun selectType(position: Int) {
        currentType.value = titleFilters[position].filter
    }

    // selects or unselects the value at this position of the current list, and sends every
    // selected value as a request
    fun toggleFilter(position: Int) {
        val item = currentFiltersItem.value?.get(position) ?: return
        item.isSelected = !item.isSelected
        selectedRequestsData.value = filterItemsByType.value.orEmpty().values.flatten()
            .filterNotNull().filter { it.isSelected }
            .map { FilterSelectedRequestDto(it.filterType.value, it.id) }
        currentType.trigger()
    }

    // applies the selected requests
    fun applyFilters() {
        appliedRequestsData.value = selectedRequestsData.value
    }

    // clears the selected filters and the related request parameters
    fun clearFilters() {
        filterItemsByType.value?.let {
            val list = mutableListOf<FilterItem?>()
            it.entries.forEach { entry ->
                list.addAll(entry.value)
            }
            // Selection is cleared on the shared item instances that currentFiltersItem emits.
            list.forEach { item ->
                item?.isSelected = false
            }
            // clear the request parameters
            val emptyList = emptyList<FilterSelectedRequestDto>()
            selectedRequestsData.value = emptyList
            appliedRequestsData.value = emptyList
            // Re-emits the current list and recomputes the title highlight. Counts drop to zero
            // through appliedRequestsData.
            currentType.trigger()
        }
    }


}
