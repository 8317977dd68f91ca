/*
 * Profile screen that binds its layout, then subscribes one observer object per view model stream
 * and attaches click listeners to the toolbar, profile and contact sections. Most observers and
 * listeners receive the fragment itself, so they can reach binding and getViewModel. The binding
 * is valid only between onViewCreated and onDestroyView. The preference list adapter is built
 * lazily on the view model and keeps handling item clicks. The screen also shows the installed app
 * version.
 */
package com.lordaza.gogolia.profile.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.profile.databinding.ProfileFragmentBinding
import app.profile.ui.PreferenceAdapter
import app.profile.prefs.ContactClickListener
import app.profile.prefs.EditProfileClickListener
import app.profile.prefs.MessageBoxClickListener
import app.profile.prefs.UnreadBadgeObserver
import app.profile.prefs.NightModeObserver
import app.profile.prefs.PrefItemClickHandler
import app.profile.prefs.UnreadCountObserver
import app.profile.prefs.AuthenticateClickListener
import app.profile.prefs.ProfileEventObserver
import app.profile.prefs.ProfileListObserver
import app.profile.prefs.ToastMessageObserver
import app.profile.prefs.UserProfileVisibilityObserver
import app.profile.prefs.RemainingTimeObserver
import app.profile.prefs.UsernameObserver
import app.profile.viewmodel.ProfileViewModel
import com.lordaza.gogolia.profile.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment(R.layout.fragment_profile) {

	private val profileViewModel by viewModel<ProfileViewModel>()
	/**
	 * Lets helpers that hold this fragment reach the view model, which is resolved from Koin on
	 * first access.
	 */
	fun getViewModel() = profileViewModel
	/**
	 * Set in onViewCreated and cleared in onDestroyView. Read it with a null check anywhere else.
	 */
	@JvmField var binding: ProfileFragmentBinding? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		ProfileFragmentBinding.bind(view)
			.also { binding = it }
			.run {
				// Passing viewLifecycleOwner removes each observer when the view is destroyed, so
				// no observer runs against a cleared binding.
				profileViewModel.messageState.observe(
					viewLifecycleOwner,
					ToastMessageObserver(this@ProfileFragment)
				)
				profileViewModel.menuItems.observe(
					viewLifecycleOwner,
					ProfileListObserver(this@ProfileFragment)
				)
				profileViewModel.navigationState.observe(
					viewLifecycleOwner,
					ProfileEventObserver(this@ProfileFragment)
				)
				profileViewModel.unreadCount.observe(
					viewLifecycleOwner,
					UnreadCountObserver(this@ProfileFragment)
				)
				profileViewModel.hasUnread.observe(
					viewLifecycleOwner,
					UnreadBadgeObserver(this@ProfileFragment)
				)
				profileViewModel.userName.observe(
					viewLifecycleOwner,
					UsernameObserver(this@ProfileFragment)
				)
				profileViewModel.remainingTime.observe(
					viewLifecycleOwner,
					RemainingTimeObserver(this@ProfileFragment)
				)
				profileViewModel.isGuest.observe(
					viewLifecycleOwner,
					UserProfileVisibilityObserver(this@ProfileFragment)
				)
				// Theme changes go to one shared observer instance, which gets no reference to
				// this fragment.
				profileViewModel.themeIndex.observe(viewLifecycleOwner, NightModeObserver.INSTANCE)
				// The first read here creates prefAdapter. After that, the lazy delegate hands
				// back the same adapter each time the view is recreated.
				preferencesList.adapter = prefAdapter
				preferencesList.addItemDecoration(
					DividerItemDecoration(
						requireContext(),
						DividerItemDecoration.VERTICAL
					)
				)
				toolbarPart.frameNotificationButton.setOnClickListener(
					MessageBoxClickListener(this@ProfileFragment)
				)
				profilePart.imgEditProfileButton.setOnClickListener(
					EditProfileClickListener(this@ProfileFragment)
				)
				profilePart.btnAuthenticate.setOnClickListener(
					AuthenticateClickListener(this@ProfileFragment)
				)
				contactPart.run {
					// One shared listener for every contact icon in the section
					val clickListener = ContactClickListener(this@ProfileFragment)
					// forEach visits only direct children of rootLayout. ImageViews nested deeper
					// get no listener.
					rootLayout.forEach {
						if (it is ImageView) it.setOnClickListener(clickListener)
					}
				}
				requireContext().run {
					// Flag 0 asks only for basic package info. The version name is then formatted
					// into the label string.
					val versionName = packageManager.getPackageInfo(packageName, 0).versionName
					tvAppVersion.text = getString(R.string.label_app_version, versionName)
				}
			}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The fragment can outlive its view, so dropping the binding here stops it from holding
		// destroyed views.
		binding = null
	}

	/**
	 * Created on first access. Item clicks go through the handler to the view model.
	 */
	val prefAdapter: PreferenceAdapter by lazy {
		PreferenceAdapter(PrefItemClickHandler(profileViewModel))
	}
}
