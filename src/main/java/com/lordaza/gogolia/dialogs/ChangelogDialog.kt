/*
 * Shows the changelog as a Material alert dialog. Its title carries the app's version name, each
 * entry of the changelog string array becomes a dash-prefixed line of the message, and a single
 * button closes it.
 */
package com.lordaza.gogolia.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.gheseland.android.BuildConfig
import com.gheseland.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ChangelogDialog : DialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    val title = getString(
      R.string.label_changelog,
      BuildConfig.VERSION_NAME
    )

    val dialog = MaterialAlertDialogBuilder(
      requireContext(),
      R.style.ThemeOverlay_MyApp_AlertDialog_Centered
    )
      .setPositiveButton(R.string.label_close) { _, _ -> }
      .setTitle(title).also {
        val changeLog = resources.getStringArray(R.array.message_info_changelog)

        it.setMessage(buildString {
          append("- ")
          // Every entry after the first starts on a new line, so entries "A" and "B" give "- A"
          // then "- B"; an empty array leaves only "- ".
          changeLog.forEachIndexed { index, content ->
            if (index + 1 > 1) {
              appendLine().append("- ")
            }
            append(content)
          }
          append("")
        })
      }

    return dialog.create()
  }
  companion object {
    @JvmField
    val requestCode: Int = 0
  }
}
