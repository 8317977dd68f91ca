/*
 * Builds the on-screen story list from the cached featured stories and banners, and switches to a
 * sorted or filtered list when a sort index or filters are chosen. Sort choices arrive through
 * selectedIndex and filter choices through setSelectedFilters. Each is switch-mapped to a load,
 * the two results are merged, and banner rows are then interleaved. A repository refresh starts at
 * construction, and clicks on stories and banners become navigation events.
 */
package app.story.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.database.models.Banner
import app.database.models.story.ListItem
import app.navigation.Destination
import app.preferences.UserSession
import app.story.list.banner.BannerListItem
import app.story.repository.StoryListRepository
import app.util.toLiveData
import app.utils.combineLiveData
import app.util.debounce
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.BannerTargetType
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto
import kotlinx.coroutines.launch
import kotlin.random.Random

class StoryListViewModel(
    val repository: StoryListRepository,
    userPreferences: UserSession,
    val analyticLogger: AnalyticsTracker,
) : ViewModel() {
    val featuredStories = repository.storyListCache.getAllStoryPreviews()

    val banners = repository.bannerCache.getAllBanners()

    /**
     * Drawn once on first use, so every reshuffle of the featured list in this view model gets the
     * same order.
     */
    private val randomSeed = lazy { (0 until Int.MAX_VALUE).random() }

    val isLoading = MutableLiveData(false)

    val loading: LiveData<Boolean> = isLoading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage = _errorMessage.toLiveData()

    private val _navigationEvent = MutableLiveData<Destination>()
    @JvmField val navigationEvent = _navigationEvent

    val selectedIndex = MutableLiveData<Int?>(null)

    @JvmField val selectedIndexData: LiveData<Int?> = selectedIndex

    /**
     * A null index gives an empty list and clears isLoading at once; in the load branch, isLoading
     * stays as set here.
     */
    private val selectedStories: LiveData<List<StoryPreview>> = selectedIndexData
        .distinctUntilChanged()
        .switchMap { index ->
            isLoading.value = true
            if (index != null) {
                liveData { loadSortedStories(index) }
            } else {
                isLoading.value = false
                MutableLiveData(emptyList())
            }
        }

    private val selectedFilters = MutableLiveData<List<FilterSelectedRequestDto>?>(null)
    /**
     * Same pattern as selectedStories, with repeated filter lists dropped and changes passed
     * through debounce(500) before a load starts.
     */
    private val filteredStories: LiveData<List<StoryPreview>> = selectedFilters
        .distinctUntilChanged()
        .debounce(500)
        .switchMap { selectedFilter ->
            isLoading.value = true
            if (!selectedFilter.isNullOrEmpty()) {
                liveData { loadFilteredStories(selectedFilter) }
            } else {
                isLoading.value = false
                MutableLiveData(emptyList())
            }
        }

    /**
     * The choice reads selectedIndex itself, not the emitted values.
     */
    private val combinedStories = selectedStories.combineLiveData(filteredStories) { sn, fs ->
        if (selectedIndex.value == null) fs else sn
    }

    val storyListItems = featuredStories.combineLiveData(
        combinedStories
    ) { featured, combinedStories ->
        if (selectedIndex.value == null && selectedFilters.value.isNullOrEmpty()) {
            // A null featured list makes this stage emit null rather than an empty list.
            featured?.shuffled(Random(randomSeed.value)) ?: return@combineLiveData null
        } else {
            combinedStories
        }
    }.combineLiveData(banners) { items, banners ->
        val result = mutableListOf<ListItem>()
        if (!items.isNullOrEmpty()) {
            val features = requireNotNull(items)
            result.addAll(features)
        }
        // Banners sharing a position become one BannerListItem at that index of the growing list.
        // Groups go in order of first appearance, and a group whose position is past the list's
        // end is dropped.
        banners?.groupBy { b -> b.position }?.forEach { grouped ->
            var position = grouped.key
            val lastVisibleItem = result.indexOf(result.lastOrNull { it is BannerListItem })
            // Counts the items between the previous banner row (or the start, since indexOf gives
            // -1 with none) and the target. With no banner yet, position 5 gives 5 - (-1) - 1 = 5,
            // which is odd, so the banner moves to 4; position 4 gives a difference of 4 and
            // stays.
            val difference = (position - lastVisibleItem) - 1
            // Move the banner back one slot so it does not leave a half-filled row in the grid
            if (difference % 2 != 0 && difference > 1) position--
            if (position <= result.size) result.add(position, BannerListItem(grouped.value))
        }
        result
    }

    private val isUpdating = MutableLiveData(false)

    /**
     * True only while the featured list is empty or not yet loaded and an update is running.
     */
    val isEmpty = featuredStories.map { it.isEmpty() }.combineLiveData(isUpdating) { isEmpty, updating ->
        (isEmpty ?: true) && (updating ?: false)
    }

    init {
        viewModelScope.launch { updateStoryList() }
    }

    /**
     * Brackets the repository call with isUpdating so isEmpty can follow it, and posts the message
     * of an error result.
     */
    private suspend fun updateStoryList() {
        isUpdating.value = true
        val updateStoryList = repository.updateStoryList()
        isUpdating.value = false

        if (updateStoryList is Resource.Error) _errorMessage.value = updateStoryList.message
    }

    /**
     * Non-empty filters clear the sort index so the filtered list takes over. The value is set
     * only when the sizes or any element differ, so the same filters again emit nothing, while
     * null after an empty list emits because the sizes compare as null against 0.
     */
    fun setSelectedFilters(filters: List<FilterSelectedRequestDto>?) {
        if (!filters.isNullOrEmpty()) selectedIndex.value = null
        val oldFilters = selectedFilters.value
        // Only emit when the filter list actually changed
        var shouldUpdate = oldFilters?.size != filters?.size
        if (!shouldUpdate && oldFilters != null) {
            for (i in oldFilters.indices)
                if (filters?.get(i) != oldFilters[i]) {
                    shouldUpdate = true
                    break
                }
        }
        if (shouldUpdate) selectedFilters.value = filters
    }

    /** The stories in the chosen sort order (SortedListFlow). */
    private suspend fun LiveDataScope<List<StoryPreview>>.loadSortedStories(sortOrder: Int) =
        SortedListFlow(this@StoryListViewModel, sortOrder)(this)

    /** The stories that match the chosen filters (FilteredListFlow). */
    private suspend fun LiveDataScope<List<StoryPreview>>.loadFilteredStories(filters: List<FilterSelectedRequestDto>) =
        FilteredListFlow(this@StoryListViewModel, filters)(this)

    fun onStoryClicked(story: StoryPreview) {
        val param = mapOf("title" to story.title)
        analyticLogger.trackEventWithParams("story/view", param.toList())
        _navigationEvent.value = Destination.Route.Story(story.storyId)
    }

    /**
     * Filter and list targets pass the type id as text, with an empty title if none is set; any
     * other type treats bannerTarget as a custom URI.
     */
    fun onBannerClicked(banner: Banner) {
        when (banner.bannerTargetTypeID) {
            BannerTargetType.SingleStory.value -> _navigationEvent.value = Destination.Route.Story(banner.bannerTarget)
            BannerTargetType.FilterStories.value, BannerTargetType.StoryList.value ->
                _navigationEvent.value = Destination.Route.TargetList(
                    banner.bannerTargetTypeID.toString(),
                    banner.bannerTarget,
                    banner.bannerTitle.orEmpty()
                )

            else -> _navigationEvent.value = Destination.CustomUri(banner.bannerTarget)
        }
    }
}
