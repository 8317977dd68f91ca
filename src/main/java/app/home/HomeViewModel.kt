/*
 * Loads the home items once, in a coroutine started when the view model is created. A success
 * fills items and a Resource.Error fills mutableError, with loading true while the request runs.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import app.story.repository.HomeRepository
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.app.HomeItem
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {

  val items = MutableLiveData<List<HomeItem>>()

  /**
   * Written by click handlers such as HomeItemLinkReference; observers read it through navigation.
   */
  val navigationEvent = MutableLiveData<Destination>()

  val navigation: LiveData<Destination> = navigationEvent

  /**
   * Holds the message from a failed load; it is never set when the load succeeds.
   */
  val mutableError = MutableLiveData<String?>()
  val error: LiveData<String?> = mutableError

  val loading = MutableLiveData(false)

  init {
    viewModelScope.launch {
      loading.value = true
      when (val response = repository.getHomeItems()) {
        is Resource.Success -> {
          items.value = response.data
        }

        is Resource.Error -> {
          mutableError.value = response.message
        }
      }
      // Cleared after either branch, so the flag ends false whether the load succeeded or failed.
      loading.value = false
    }
  }


}
