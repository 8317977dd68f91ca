/*
 * Runs AuthenticationRepository inside StubGraph, whose server records sent codes and
 * subscriptions and answers version checks. The tests check what reaches UserSession and the
 * default preferences.
 */
package app.story.repository

import androidx.preference.PreferenceManager
import app.network.api.SupportApi
import app.preferences.UserSession
import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.network.models.story.VersionRequestDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationRepositoryTest {
    private val graph = StubGraph()

    @After
    fun stop() = graph.stop()

    @Test
    fun versionCheckIsSavedForTheSplash() = runBlocking {
        val answer = graph.get<SupportApi>().checkVersionForUpdate(VersionRequestDto("2", 50))
        // The answer is saved as fetched; the test then reads the stored force-update version and
        // link straight from default preferences.
        graph.get<AuthenticationRepository>().saveUpdateConfig(answer)

        assertTrue(answer.needUpdate)
        val prefs = PreferenceManager.getDefaultSharedPreferences(graph.context)
        assertEquals(57, prefs.getInt("key_force_update_version", 0))
        assertEquals(answer.updateLink, prefs.getString("key_update_link", null))
    }

    @Test
    fun smsLoginStoresTokenAndGiftCodeButNoSubscription() = runBlocking {
        val repository = graph.get<AuthenticationRepository>()
        val session = graph.get<UserSession>()
        assertEquals(Resource.Success(Unit), repository.sendOtpToUser("09120000001", "a@b.c"))
        // A wrong code returns an Error and must leave no access token stored.
        assertEquals(Resource.Error("کد وارد شده اشتباه است"), repository.authenticate("09120000001", "wrong", "a@b.c"))
        assertFalse(session.hasAccessToken())

        // codeSentTo reads the code the server recorded for this number after sendOtpToUser.
        val code = graph.server.codeSentTo("09120000001")
        assertEquals(Resource.Success(Unit), repository.authenticate("09120000001", code, "a@b.c"))
        assertTrue(session.hasAccessToken())
        // The gift code is GL followed by the user id; e.g. user id 15 gives GL15.
        assertEquals("GL" + session.getUserId(), session.getGiftCode())
        // Logging in sets no expiry, so isSubscribed stays false.
        assertFalse(session.isSubscribed())

        assertEquals(Resource.Success(Unit), repository.updateUsername("Sara"))
        assertEquals("Sara", session.getUsername())
        // The result is cast to Success, so an Error result fails the test with
        // ClassCastException.
        assertEquals("+98", (repository.fetchCountries() as Resource.Success).data[0].countryCode)
    }

    @Test
    fun expiryComesFromTheSubscriptionTheServerHolds() = runBlocking {
        val repository = graph.get<AuthenticationRepository>()
        repository.sendOtpToUser("09120000002", "")
        repository.authenticate("09120000002", graph.server.codeSentTo("09120000002"), "")
        val session = graph.get<UserSession>()

        // updateSubscriptionExpireDate then pulls the server's 30-day subscription into
        // UserSession.
        graph.server.subscribe(session.getUserId(), 30)
        repository.updateSubscriptionExpireDate()
        assertTrue(session.isSubscribed())
        // Requiring more than 29 days rather than 30 leaves a day's margin for elapsed time and
        // day rounding.
        assertTrue(session.getSubscriptionExpDate() > System.currentTimeMillis() + 29 * 86_400_000L)
    }
}
