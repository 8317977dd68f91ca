package app.story.repository

import android.app.Application
import androidx.preference.PreferenceManager
import app.network.api.SupportApi
import com.lordaza.gogolia.network.models.story.VersionRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationRepositoryTest {
    private val graph = StubGraph()

    @After
    fun stop() = graph.stop()

    @Test
    fun versionCheckIsSavedForTheSplash() = runBlocking {
        val answer = graph.get<SupportApi>().checkVersionForUpdate(VersionRequestDto("2", 50))
        graph.get<AuthenticationRepository>().saveUpdateConfig(answer)

        assertTrue(answer.needUpdate)
        val prefs = PreferenceManager.getDefaultSharedPreferences(graph.context)
        assertEquals(57, prefs.getInt("key_force_update_version", 0))
        assertEquals(answer.updateLink, prefs.getString("key_update_link", null))
    }
}
