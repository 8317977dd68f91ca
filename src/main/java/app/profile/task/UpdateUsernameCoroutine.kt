/*
 * Runs a username change for EditUsernameDialog as a suspend block. It shows loading and locks the
 * dialog's buttons and input, then awaits the repository update. On success it dismisses the
 * dialog, and on error it unlocks the controls and shows the message.
 */
package app.profile.task

import com.lordaza.gogolia.network.models.Resource
import com.lordaza.gogolia.profile.ui.dialogs.EditUsernameDialog
import app.util.showMessage
import kotlinx.coroutines.CoroutineScope

class UpdateUsernameCoroutine(private val dialog: EditUsernameDialog, private val newUsername:String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        dialog.setLoading(true)
        // UI Adjustment
        dialog.binding?.logoutButton?.isEnabled = false
        dialog.binding?.loginButton?.isEnabled = false
        dialog.binding?.usernameLayout?.isEnabled = false
        // Suspends until the repository returns, and the controls stay disabled for that whole
        // time.
        val resource = dialog.authRepository.value.updateUsername(newUsername)
        when(resource){
            is Resource.Success<*> -> {
                dialog.dismiss()
            }
            is Resource.Error -> {
                dialog.setLoading(false)
                // UI Adjustment
                dialog.binding?.logoutButton?.isEnabled = true
                dialog.binding?.loginButton?.isEnabled = true
                dialog.binding?.usernameLayout?.isEnabled = true
                dialog.requireView().showMessage(resource.message)
            }
            else -> {}
        }
    }
}
