/*
 * Activity result contract for speech input. Launching it opens the platform recognizer with the
 * free-form language model and no other extras, and the returned Intent is reduced to a single
 * string.
 */
package app.module.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the speech recognizer for free speech; the result is the best match, or null when the
 * user cancels or nothing is heard.
 */
class VoiceRecognitionContract : ActivityResultContract<Unit, String?>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK)
            /**
             * A missing intent, a missing list or an empty list all give null, the same as a
             * cancelled result.
             */
            intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        else null
}
