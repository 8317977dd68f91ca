/*
 * Handles SMS Retriever broadcasts and turns each into at most one callback. On success, the first
 * five-digit run in the message goes to onOtpReceived; on timeout, onOtpTimedOut runs. Broadcasts
 * with another action, with no extras or with any other status code lead to no callback.
 */
package app.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsRetrieverReceiver(
    val onOtpReceived: (String) -> Unit,
    val onOtpTimedOut: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) {
            return
        }

        val extras =intent.extras ?: return
        // These are non-null casts, so a missing status or message makes them throw.
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status

        when(status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                // Takes the first run of five digits, the code's length (the watcher's too). A
                // message with none calls nothing.
                val numberPattern = Pattern.compile("(\\d{5})")
                val matcher = numberPattern.matcher(message)

                if(matcher.find())
                    // Group 0 is the whole match, which here equals the single captured group.
                    matcher.group(0)
                        ?.let(onOtpReceived)
            }
            CommonStatusCodes.TIMEOUT -> onOtpTimedOut()
        }
    }
}
