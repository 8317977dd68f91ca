/*
 * WorkManager coroutine job whose doWork returns success at once, so each run finishes without a
 * retry.
 */
package com.lordaza.gogolia.messaging.suggestion

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.preferences.AppPreferences

class StorySuggestionWorker(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Created from the worker's context only on first access.
     */
    private val repository: AppPreferences by lazy { AppPreferences(appContext) }

    override suspend fun doWork(): Result {
        return Result.success()
    }

}
