/*
 * Sends one FCM token to the server through the service's auth API, and drops any exception the
 * call throws.
 */
package app.messaging.fcm

import com.lordaza.gogolia.messaging.fcm.MyFirebaseMessagingService

internal class FcmTokenUpdateCoroutine(
    private val service: MyFirebaseMessagingService,
    private val token: String
) {

    suspend fun updateFcmTokenOnServer() {
        runCatching {
            service.authApi.value.updateUserFcmToken(token)
        }
    }

}
