/*
 * Receives FCM data messages, stores each as an unseen Message unless told not to, records when a
 * story notification arrives, and posts a notification that opens the message's deep link or the
 * message box. New tokens are saved and, for subscribed users, sent to the server. Database
 * inserts and token uploads run in a scope on the main dispatcher tied to one Job, which onDestroy
 * cancels, so work still pending at that point is dropped.
 */
package com.lordaza.gogolia.messaging.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import app.database.models.Message
import app.messaging.fcm.FcmTokenUpdateCoroutine
import app.notifications.NotificationHelper
import app.network.api.AuthApi
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.story.repository.UserLocalRepository
import com.lordaza.gogolia.messaging.R as MessagingR
import com.lordaza.gogolia.preferences.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val preferences: AppPreferences by inject ()
    private val fcmPreferences: UserSession by inject()
    internal val authApi: Lazy<AuthApi> = inject()
    private val messageRepository: UserLocalRepository by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message whose data map is empty produces no stored message and no notification.
        if (remoteMessage.data.isNotEmpty()) {
            val title = remoteMessage.data["title"] ?: ""
            val body = remoteMessage.data["body"] ?: ""
            val deepLink = remoteMessage.data["deepLink"]

            val message = Message(
                id = 0,
                title = title,
                content = body,
                deepLink = deepLink,
                submitDate = Date(),
                isSeen = false
            )

            // Absent means save; toBoolean is true only for "true" in any letter case, so values
            // such as "1" or "yes" skip saving.
            val shouldSave = remoteMessage.data["shouldSave"]?.toBoolean() ?: true
            if (shouldSave) {
                scope.launch {
                    messageRepository.dao.insertMessage(message)
                }
            }

            // Remember when the last new-story notification arrived
            val isNewStoryNotification = message.hasDeepLink()&& message.deepLink!!.contains("storyID")
            // A plain substring test, so any deep link containing "storyID" anywhere counts.
            if (isNewStoryNotification) {
                val calendar = Calendar.getInstance()
                val key = preferences.context.getString(R.string.key_last_story_notification_date)
                // The default edit applies the change asynchronously rather than committing it
                // before returning.
                preferences.preferences.edit { putLong(key, calendar.timeInMillis) }
            }

               val intent = Intent(Intent.ACTION_VIEW)

                // The deep link is parsed as-is; without one, the notification opens the message
                // box.
                if (message.hasDeepLink()){
                    intent.data = Uri.parse(message.deepLink!!)
                } else {
                    intent.data = Uri.parse("gheseland://messaging/message-box")
                }
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Target SDK 34 delivers an implicit intent to exported activities only: this app's.
                intent.setPackage(packageName)
                // FLAG_IMMUTABLE is required when targeting Android 12 or later; FLAG_ONE_SHOT
                // lets the intent be sent only once.
                val pendingIntent =  PendingIntent.getActivity(    this, 0, intent,   PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                // Notifications posted to a channel ID that has not been created are dropped on
                // Android 8 and later.
                val channelId = getString(MessagingR.string.label_new_story)

                    val notification = NotificationHelper.notificationBuilder(
                        context = this,
                        channelId =  channelId ,
                        title = message.title,
                        content = message.content,
                        pendingIntent = pendingIntent
                    )

            val notificationManager =  getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // With a fixed ID of 0, a new notification replaces one from this service that is
            // still showing.
            notificationManager.notify(NOTIFICATION_ID , notification.build())
            }

    }

    override fun onNewToken(token: String) {
        val key = fcmPreferences.context.getString(R.string.key_fcm_token)
        // commit = true writes the token synchronously, so it is already stored before the server
        // update starts.
        fcmPreferences.sharedPref.edit(commit = true) { putString(key, token) }
        if (fcmPreferences.isSubscribed()) {
            scope.launch {
            FcmTokenUpdateCoroutine(this@MyFirebaseMessagingService, token).updateFcmTokenOnServer()
            }
        }
    }


    /**
     * Parent of every coroutine started in scope; cancelling it stops them all.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
    companion object {
        private const val NOTIFICATION_ID = 0
    }
}
