/*
 * Wires repository tests to a stub HTTP server. It starts the server, points the app's server-URL
 * preference at it, and hands out objects from the Koin context the application already started.
 * Tests call get for their dependencies and must call stop afterwards. stop shuts the server,
 * closes and forgets the database, and stops Koin, so the next test begins fresh.
 */
package app.story.repository

import android.content.Context
import androidx.preference.PreferenceManager
import com.lordaza.gogolia.database.StoryDatabase
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

/** The stub server and the app's own modules (the manifest's App started them), joined as the app joins them. */
class StubGraph {
    val context: Context = RuntimeEnvironment.getApplication()
    val server: StubServer = StubServer(0).start()
    val koin: Koin = GlobalContext.get()

    /**
     * commit writes the URL before returning, so it is in place before the first get can create
     * Retrofit.
     */
    init {
        // Retrofit is a lazy single: it reads the server URL setting on its first use.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("key_server_base_url", server.baseUrl()).commit()
    }

    /**
     * Reified, so callers write get<StoryDao>() and Koin resolves that class.
     */
    inline fun <reified T : Any> get(): T = koin.get()

    fun stop() {
        server.stop()
        // The ?. covers a test that never opened the database. Clearing INSTANCE afterwards means
        // the next test does not find the closed database there.
        StoryDatabase.INSTANCE?.close()
        StoryDatabase.INSTANCE = null
        // Koin is stopped last, once the objects it created are done with.
        stopKoin()
    }
}
