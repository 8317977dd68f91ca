/*
 * Shows an input field filled with the stored username, a close button that dismisses the dialog,
 * and a register button handled by an edit listener. The binding is created in onViewCreated.
 * setLoading lets code outside the class switch the register button between its label and a
 * progress spinner.
 */
package com.lordaza.gogolia.profile.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.story.repository.AuthenticationRepository
import app.ui.profile.databinding.EditUsernameBinding
import app.profile.task.DismissDialogClickListener
import app.profile.task.EditUsernameClickListener
import app.preferences.UserSession
import com.lordaza.gogolia.profile.R
import org.koin.android.ext.android.inject
import app.util.setText

class EditUsernameDialog : DialogFragment(R.layout.dialog_edit_username) {

	/**
	 * Null until onViewCreated runs, so setLoading does nothing before then.
	 */
	@JvmField var binding: EditUsernameBinding? = null
	private val userSession: UserSession by inject()
	val authRepository: Lazy<AuthenticationRepository> = inject()

	fun setLoading(show: Boolean) {
		binding?.let {
			it.progressCircular.isVisible = show
			// Clearing the text while loading leaves only the spinner visible, and the label comes
			// back when loading ends.
			it.btnRegister.text = if (show) "" else getString(R.string.label_register)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		EditUsernameBinding.bind(view)
			.also { binding = it }
			.run {
				inputUsername.setText(
					userSession.getUsername() ?: ""
				)
				btnClose.setOnClickListener(
					DismissDialogClickListener(this@EditUsernameDialog)
				)
				btnRegister.setOnClickListener(
					EditUsernameClickListener(this@EditUsernameDialog)
				)
			}
	}
}
