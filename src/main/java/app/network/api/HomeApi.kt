/*
 * Retrofit endpoint that fetches the home page configuration as a list of HomeItem entries.
 */
package app.network.api

import com.lordaza.gogolia.network.models.app.HomeItem
import retrofit2.http.GET

interface HomeApi {

    @GET("configs/home-page")
    suspend fun getHomePage(): List<HomeItem>
}
