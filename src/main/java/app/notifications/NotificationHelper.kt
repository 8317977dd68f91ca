/*
 * Builds high-priority notifications that close on tap and expand to show the full text. It also
 * creates the named channel on Android 8 and later. notificationBuilder calls createChannel itself
 * with sound enabled, so callers need createChannel directly only to set up a silent channel.
 */
package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lordaza.gogolia.messaging.R

object NotificationHelper {

    fun createChannel(context: Context, channelId: String ,isInitial: Boolean) {
        // Channels exist only from API 26. Below that this does nothing, and the builder's own
        // sound and priority apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel ID doubles as its user-visible name.
            val notificationChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            // Android keeps an existing channel's sound when the same ID is created again. A
            // channel first created silent therefore stays silent, even after notificationBuilder
            // creates it again.
            if (isInitial){
                notificationChannel.setSound(null, null)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun notificationBuilder(
        context: Context,
        channelId: String,
        title: String,
        content: String,
        pendingIntent: PendingIntent?
    ): NotificationCompat.Builder {
        val pictureStyle = NotificationCompat.BigTextStyle().bigText(content)
        // This sound is set on the builder and used by older Android versions. From API 26 the
        // channel's sound setting decides.
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notifyBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_sabzak)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setSound(alarmSound)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(pictureStyle)

        // Creating the channel after building is enough, because it only has to exist before the
        // notification is posted. Repeating the call for an existing ID leaves that channel's
        // sound unchanged.
        createChannel(context, channelId , false)

        return notifyBuilder
    }
}
