/*
 * Exposes the country list from the authentication repository as LiveData. The fetch starts when
 * an observer becomes active, and its Resource result is emitted.
 */
package app.auth.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.story.repository.AuthenticationRepository
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.auth.Country

class SelectCountryViewModel(
    private val authRepository: AuthenticationRepository
) : ViewModel() {
    val countryItems: LiveData<Resource<List<Country>>> = liveData {
        emit(
            authRepository.fetchCountries()
        )
    }
}
