/*
 * Routes the app at launch by applying the stored night mode, sending users who have not seen
 * onboarding to an onboarding action, and otherwise running a version check before choosing a
 * screen. onCreate starts a coroutine that first awaits checkForUpdate and then reads the optional
 * and force flags from shared preferences to pick an UpdateType. NO_UPDATE goes straight to
 * openMain, while the two update cases show a dialog whose listeners are given this activity.
 * openMain and openUpdateLink are public, so code holding the activity can call them.
 */
package com.lordaza.gogolia.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.network.api.SupportApi
import app.preferences.AppPreferences
import app.preferences.UserSession
import app.story.repository.AuthenticationRepository
import app.splash.SplashCancelListener
import app.splash.SplashConfirmListener
import app.splash.SplashFinishListener
import app.splash.SplashNegativeListener
import app.splash.SplashPositiveListener
import app.splash.UpdateType
import com.lordaza.gogolia.main.MainActivity
import com.lordaza.gogolia.network.models.story.VersionRequestDto
import com.lordaza.gogolia.preferences.R
import com.gheseland.android.R as AppR
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class SplashScreen : AppCompatActivity() {

  private val versionService: SupportApi by inject()
  private val settings: AppPreferences by inject()
  private val configStore: UserSession by inject()
  private val analyticsStore: AnalyticsTracker by inject()
  private val updateChecker: AuthenticationRepository by inject()

  /**
   * This suspends until the remote call and save finish or fail, so the preference reads in
   * onCreate run only afterwards.
   */
  private suspend fun checkForUpdate() {
    // Failures of the version check are ignored
    runCatching {
      val version = VersionRequestDto("2", 57)
      val updateConfig = versionService.checkVersionForUpdate(version)
      updateChecker.saveUpdateConfig(updateConfig)
    }
  }

  fun openMain() {
    // finish removes the splash from the back stack, so pressing back from MainActivity does not
    // return here.
    startActivity(Intent(this, MainActivity::class.java))
    finish()
  }

  fun openUpdateLink() {
    val updateLinkKey = settings.context.getString(R.string.key_update_link)
    // A missing link falls back to the empty string, and the ?: below covers a null from
    // getString.
    val updateLink = settings.sharedPreferences.getString(updateLinkKey, "")
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateLink ?: "")))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val appPreferences = get<AppPreferences>()
    val themeMode = appPreferences.appTheme
    AppCompatDelegate.setDefaultNightMode(themeMode) // Read night mode from preferences

    val onboardingKey = appPreferences.context.getString(R.string.key_onboarding_visited)
    val isOnboardingVisited = appPreferences.sharedPreferences.getBoolean(onboardingKey, false)
    // The update check is skipped entirely for users who have not seen onboarding, because of the
    // return after finish.
    if (!isOnboardingVisited) {
      startActivity(Intent("com.gheseland.onboarding"))
      finish()
      return
    }

    lifecycleScope.launch {
      checkForUpdate()

      val optionalKey = settings.context.getString(R.string.key_optional_update_version)
      // The default is true, so an absent key yields OPTIONAL_UPDATE rather than FORCE_UPDATE
      // whenever the stored value exceeds 57.
      val hasSkippedOptional = settings.sharedPreferences.getBoolean(optionalKey, true)
      val forceKey = settings.context.getString(R.string.key_force_update_version)
      // An absent key gives 0, which is never greater than 57, so a device with no saved config
      // always reaches NO_UPDATE.
      val forceUpdateVersion = settings.sharedPreferences.getInt(forceKey, 0)
      // A newer version is forced unless the optional flag is set
      val updateStatus = when {
        // For example, a stored 60 with the flag false gives FORCE_UPDATE, 60 with the flag true
        // gives OPTIONAL_UPDATE, and 57 gives NO_UPDATE.
        57 < forceUpdateVersion && !hasSkippedOptional -> UpdateType.FORCE_UPDATE
        57 < forceUpdateVersion && hasSkippedOptional -> UpdateType.OPTIONAL_UPDATE
        else -> UpdateType.NO_UPDATE
      }
      when (updateStatus) {
        UpdateType.NO_UPDATE -> openMain()
        UpdateType.OPTIONAL_UPDATE -> {
          MaterialAlertDialogBuilder(this@SplashScreen).setTitle(AppR.string.message_info_new_version_available)
            .setMessage(settings.getUpdateMessage())
            .setPositiveButton(AppR.string.label_update, SplashConfirmListener(this@SplashScreen))
            .setNegativeButton(AppR.string.label_not_yet, SplashNegativeListener(this@SplashScreen))
            .setOnCancelListener(SplashCancelListener(this@SplashScreen)).show()
        }
        UpdateType.FORCE_UPDATE -> {
          MaterialAlertDialogBuilder(this@SplashScreen).setTitle(AppR.string.message_info_new_version_available)
            .setMessage(settings.getUpdateMessage())
            .setPositiveButton(AppR.string.label_update, SplashPositiveListener(this@SplashScreen))
            .setNegativeButton(getString(AppR.string.label_exit_app), SplashFinishListener(this@SplashScreen))
            .setCancelable(false).show()
        }
      }
    }
  }
}
