/*
 * Ensures a default FirebaseApp exists before anything asks for it, initialising one from fixed
 * options when none has been created.
 */
package com.lordaza.gogolia.main

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Starts the default FirebaseApp, which MainActivity's push topics need. A packaged app gets it
 * from FirebaseInitProvider and google-services values; this build has neither, so it is given
 * plain local values that name no real project.
 */
fun startFirebase(context: Context) {
    // The check makes repeated calls do nothing, since initialising a second default app throws
    // IllegalStateException.
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setProjectId("gheseland-local")
                .setApiKey("local-api-key")
                .build()
        )
    }
}
