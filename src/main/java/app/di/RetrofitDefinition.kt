/*
 * Koin definition that reads the base URL from AppPreferences, takes Gson and the AnalyticsTracker
 * from the scope, and returns a Retrofit whose OkHttp client carries the HTTP error logging
 * interceptor.
 */
package app.di

import android.content.Context
import app.analytics.AnalyticsTracker
import app.network.logging.HttpErrorLoggingInterceptor
import app.preferences.AppPreferences
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import app.net.gson.GsonConverterFactory

object RetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Retrofit {
        // Retrofit's baseUrl rejects a string that is not a valid HTTP or HTTPS URL, so a bad
        // stored value makes this definition throw.
        val appDomain =  p1.get<AppPreferences>().getBaseUrl()

        val gson = p1.get<Gson>()
        val converterFactory = GsonConverterFactory(gson)
        val context: Context = p1.get()
        val logger : AnalyticsTracker = p1.get()

        val api = OkHttpClient.Builder().build()
        // this instance is built but not returned
        Retrofit.Builder()
                .baseUrl(appDomain)
                .client(api)
                .addConverterFactory(converterFactory)
                .build()

        // newBuilder copies the base client's settings and shares its connection pool, then adds
        // the interceptor only to this derived client.
        val client = api
                .newBuilder()
                .addInterceptor(HttpErrorLoggingInterceptor(logger))
                .build()
        return Retrofit.Builder()
                .baseUrl(appDomain)
                .client(client)
                .addConverterFactory(converterFactory)
                .build()
    }


}
