package app.story.repository

import android.content.Context
import androidx.preference.PreferenceManager
import app.analytics.AnalyticsTracker
import app.analytics.JsonAnalyticsTracker
import app.di.ApiServiceDefinition
import app.di.ChapterDaoDef
import app.di.DataSourceLookupDef
import app.di.DatabaseDef
import app.di.GsonDefinition
import app.di.ItemLookupDef
import app.di.RepositoryLookupDef
import app.di.RetrofitDefinition
import app.di.ServiceResolverDef
import app.di.StoryDaoDef
import app.di.StoryDaoDef2
import app.di.StoryDatabaseDefinition
import app.preferences.AppPreferences
import app.preferences.OtpStore
import app.preferences.UserSession
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

/** The stub server and the app's own Retrofit/Gson/API definitions, joined as the app joins them. */
class StubGraph {
    val context: Context = RuntimeEnvironment.getApplication()
    val server: StubServer = StubServer(0).start()
    val koin: Koin

    init {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
        koin = koinApplication {
            androidContext(context)
            modules(module {
                single { AppPreferences(get()) }
                single { UserSession(get()) }
                single { OtpStore(get()) }
                single<AnalyticsTracker> { JsonAnalyticsTracker() }
                single { GsonDefinition(this, it) }
                single { RetrofitDefinition(this, it) }
                single { ApiServiceDefinition(this, it) }
                single { DataSourceLookupDef(this, it) }
                single { ServiceResolverDef(this, it) }
                single { ItemLookupDef(this, it) }
                single { RepositoryLookupDef(this, it) }
                single { DatabaseDef(this, it) }
                single { StoryDatabaseDefinition(this, it) }
                single { ChapterDaoDef(this, it) }
                single { StoryDaoDef(this, it) }
                single { StoryDaoDef2(this, it) }
                single { AuthenticationRepository(get(), get(), get(), get(), get(), get()) }
                single { StoryListRepository(get(), get(), get(), get()) }
                single { StoryRepository(get(), get()) }
                single { SearchStoryRepository(get(), get(), get()) }
                single { HomeRepository(get()) }
                single { SubscriptionRepository(get(), get()) }
            })
        }.koin
    }

    inline fun <reified T : Any> get(): T = koin.get()

    fun stop() {
        server.stop()
        StoryDatabase.INSTANCE?.close()
        StoryDatabase.INSTANCE = null
    }
}
