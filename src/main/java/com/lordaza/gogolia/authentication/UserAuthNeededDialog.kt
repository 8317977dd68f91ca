/*
 * Shows a Material alert dialog saying authentication is needed for the action named in its
 * navigation arguments, with authenticate and cancel buttons handled by AuthSettingsClickListener
 * and DismissDialogClickListener, and can play a sound. onCreateDialog inflates the view binding,
 * fills the text, wires the buttons and starts the sound; onDestroy drops the binding, then stops
 * and releases the player.
 */
package com.lordaza.gogolia.authentication

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.auth.AuthSettingsClickListener
import app.auth.DismissDialogClickListener
import app.auth.UserAuthNeededDialogArgs
import com.lordaza.gogolia.R
import com.lordaza.gogolia.databinding.DialogUserAuthNeededBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UserAuthNeededDialog : DialogFragment() {

    private var binding: DialogUserAuthNeededBinding? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Read lazily from the fragment's arguments bundle, so it may be first accessed only after
     * arguments are set.
     */
    private val navArgs by navArgs<UserAuthNeededDialogArgs>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogUserAuthNeededBinding.inflate(layoutInflater)
        with(binding!!) {
            tvContent.text = getString(R.string.message_info_user_auth_needed,
                navArgs.actionName)

            with(binding!!) {
                btnAuthenticate.setOnClickListener(AuthSettingsClickListener(this@UserAuthNeededDialog))
                btnCancel.setOnClickListener(DismissDialogClickListener(this@UserAuthNeededDialog))
            }
        }
        // A player is created and started only when the navigation arguments ask for the voice.
        if (navArgs.shouldPlayVoice) {
            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.sound_user_auth_needed).apply {
                start()
            }
        }
        // The binding root is the whole dialog content, so text and buttons come from the layout,
        // not the builder.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding!!.root)
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding drops the references to the inflated views once the fragment is
        // destroyed.
        binding = null
        // mediaPlayer stays null when no sound was requested, so stop and release are then skipped.
        mediaPlayer?.stop()
        // Release frees the player's native resources, so it has to come after stop.
        mediaPlayer?.release()
    }

}
