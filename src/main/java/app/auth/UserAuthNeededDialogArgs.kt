/*
 * Holds the arguments of the user-auth-needed dialog and rebuilds them from a navigation Bundle.
 * actionName is required: an absent key or a null value throws IllegalArgumentException.
 * shouldPlayVoice falls back to false when absent.
 */
package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserAuthNeededDialogArgs(
    val actionName: String,
    val shouldPlayVoice: Boolean = false,
) : NavArgs {
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserAuthNeededDialogArgs {
            // Set before any read so that values are unparcelled with this class's loader.
            bundle.classLoader = UserAuthNeededDialogArgs::class.java.classLoader
            val __actionName : String?
            if (bundle.containsKey("actionName")) {
                __actionName = bundle.getString("actionName")
                if (__actionName == null) {
                    throw IllegalArgumentException("Argument \"actionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionName\" is missing and does not have an android:defaultValue")
            }
            val __shouldPlayVoice : Boolean
            if (bundle.containsKey("shouldPlayVoice")) {
                // A present key holding a non-boolean value reads as false.
                __shouldPlayVoice = bundle.getBoolean("shouldPlayVoice")
            } else {
                __shouldPlayVoice = false
            }
            return UserAuthNeededDialogArgs(__actionName, __shouldPlayVoice)
        }
    }
}
