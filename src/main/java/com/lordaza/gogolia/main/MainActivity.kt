/*
 * Hosts the main screen: a side drawer, a bottom navigation bar tied to the nav host, and a mini
 * player backed by a bound MediaPlayerService. onCreate wires LiveData to observer and listener
 * classes that each get this activity. Those sources are the player view model, the main view
 * model, the shared loading state and the message DAO. onResume sets drawer item visibility from
 * the session and reattaches the drawer click listeners. onStart binds the service and onStop
 * unbinds it, with isBound keeping each bind matched by one unbind. On connection the service is
 * handed to playerViewModel, which also becomes its story listener.
 */
package com.lordaza.gogolia.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.databinding.ActivityMainBinding
import app.main.DrawerOpenObserver
import app.main.CachedStoriesClickListener
import app.main.ContactUsClickListener
import app.main.DestinationChangedListener
import app.main.GiftClickListener
import app.main.LikedStoriesClickListener
import app.main.LoginClickListener
import app.main.LogoutClickListener
import app.main.MainViewModel
import app.main.MediaPlayerObserver
import app.main.MessageBoxClickListener
import app.main.MiniPlayerVisibilityObserver
import app.main.NavigationEventObserver
import app.main.NoOpObserver
import app.main.PlayAudioClickListener
import app.main.StopPlayerClickListener
import app.main.RateAppClickListener
import app.main.LastProgressObserver
import app.main.SubscriptionClickListener
import app.main.SubscriptionObserver
import app.main.UnseenBadgeObserver
import app.main.TalsaFenClickListener
import app.media.download.StoryCache
import app.story.viewmodel.PlayerViewModel
import app.story.viewmodel.PlayerViewModelFactory
import app.preferences.UserSession
import app.ui.LoadingState
import com.lordaza.gogolia.database.StoryDatabase
import com.lordaza.gogolia.mediaplayer.services.MediaPlayerService
import com.gheseland.android.R
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ViewEnabledUpdater
import util.deepForEach

class MainActivity : AppCompatActivity() {

    /**
     * Holds the result of bindService from onStart and is cleared in onStop, so unbindService runs
     * only for a bind that succeeded.
     */
    var isBound = false

    val session: UserSession by inject()

    val downloadsHolder: StoryCache by inject()

    lateinit var binding: ActivityMainBinding

    val mainViewModel: MainViewModel by viewModel()

    /**
     * This view model comes from the activity's own store with a session-aware factory, while
     * mainViewModel is resolved through Koin.
     */
    val playerViewModel: PlayerViewModel by viewModels {
        PlayerViewModelFactory(
            session
        )
    }

    /**
     * Refreshes the downloads label on every call, closing included, so the drawer never shows a
     * stale cached-story count.
     */
    fun setDrawerOpen(open: Boolean) {
        updateDownloadsLabel()

        if (!open)
            binding.drawer.closeDrawer(GravityCompat.START)
        else {
            updateDownloadsLabel()
            binding.drawer.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Created once with the activity; the same object must go to both bindService and
     * unbindService, or the unbind would not match the binding.
     */
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast requires the binder to be MediaPlayerService's PlayerBinder; any other
            // binder type would throw ClassCastException here.
            val playerBinder = iBinder as MediaPlayerService.PlayerBinder
            playerViewModel.mediaPlayerService = playerBinder.getService()

            playerViewModel.mediaPlayerService.let { service ->
                service?.storyListener = playerViewModel
                // currentTrack is pushed only when the service already holds stories, so
                // reconnecting during playback restores the mini player; an empty service leaves
                // currentTrack unchanged.
                if (service?.hasStories() == true) {
                    playerViewModel.currentTrack.value = service.player to service.getCurrentStory()

                    service.getCurrentStory()?.let {
                        // Replays the preview callback for the current story, passing false as the
                        // playing state when the service has no player.
                        service.storyListener?.onPreviewChanged(it, service.player?.isPlaying ?: false)
                    }
                }
            }
            // The flag is already set when bindService succeeds, and onStop unbinds only when it is
            // true.
            isBound = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Android calls this when the service process is lost, not after unbindService; the
            // binding stays (Android reconnects it), so the flag stays for onStop to unbind.
        }
    }

    /**
     * Counts the ids in StoryCache on each call; with 3 cached ids the label ends in "(3)". The
     * findViewById lookup needs the content view, which is why onCreate calls setDrawerOpen only
     * after setContentView.
     */
    fun updateDownloadsLabel() {
        findViewById<TextView>(R.id.txtDownloads).text =
            ("دانلودها (" + downloadsHolder.getCachedStoryIds().size + ')').toString()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (binding.drawer.isOpen)
            setDrawerOpen(false)
        else
            super.onBackPressed()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an access token, the authentication screen is started by its action string, but
        // this activity is not finished, so its setup below still runs.
        if (!session.hasAccessToken()) {
            startActivity(Intent("com.gheseland.authentication"))
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setDrawerOpen(false)

        // Every launch joins the two general topics. The premium and normal topics are then
        // swapped by isSubscribed, so a user whose subscription changed is moved from one to the
        // other.
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.key_firebase_topic_all))
        FirebaseMessaging.getInstance().subscribeToTopic("googlePlay")
        if (session.isSubscribed()) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(getString(R.string.key_firebase_topic_premium_user))
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(getString(R.string.key_firebase_topic_normal_user))
        } else {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(getString(R.string.key_firebase_topic_normal_user))
            FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(getString(R.string.key_firebase_topic_premium_user))
        }

        // Bottom Navigation with the NavController
        val navController = findNavController(R.id.my_nav_host_fragment)
        binding.bottomNavigation.setupWithNavController(navController)

        // The unseen-message count from the database drives the badge observer and updates it
        // whenever the count changes.
        val dao = StoryDatabase.getDatabase(this).messageDao()
        dao.getUnseenCount().observe(this, UnseenBadgeObserver(this))

        playerViewModel.currentTrack.observe(this, MediaPlayerObserver(this))
        // The mini player's visibility follows the debounced playing state rather than
        // currentTrack.
        playerViewModel.playingDebounced.observe(this, MiniPlayerVisibilityObserver(this))
        binding.miniMediaPlayer.apply {
            root.setOnClickListener(PlayAudioClickListener(this@MainActivity))
            imgCancelButton.setOnClickListener(StopPlayerClickListener(this@MainActivity))
        }

        mainViewModel.apply {
            expireDateMillis.observe(this@MainActivity, SubscriptionObserver(this@MainActivity))
            state.observe(this@MainActivity, NavigationEventObserver(this@MainActivity))
        }

        LoadingState.isLoading.observe(
            this,
            DrawerOpenObserver(this)
        )

        playerViewModel.progressStateLive.observe(
            this,
            LastProgressObserver(this)
        )

        playerViewModel.endStateLive.observe(
            this,
            NoOpObserver.instance
        )

        // The destination listener is added once per activity creation, after the bottom bar is
        // already linked to the same controller.
        findNavController(R.id.my_nav_host_fragment)
            .addOnDestinationChangedListener(DestinationChangedListener(this))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents carrying a data URI are passed to the nav controller; runCatching absorbs
        // any exception from handleDeepLink, so a bad link leaves the current destination
        // unchanged.
        intent?.data?.let {
            runCatching {
                findNavController(R.id.my_nav_host_fragment)
                    .handleDeepLink(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The subscription footer stays hidden until the wall clock passes this fixed
        // epoch-millisecond value and is shown on every resume after that.
        findViewById<View>(R.id.fragment_right_menu_ll_footer_holder).visibility =
            if (System.currentTimeMillis() > 1640705437868)
                View.VISIBLE
            else
                View.GONE

        // The logout row and the username both follow the token. The login row below uses the
        // opposite test, so exactly one of the two groups is visible.
        findViewById<View>(R.id.drawerLogout).visibility =
            if (session.hasAccessToken())
                View.VISIBLE
            else
                View.GONE

        findViewById<View>(R.id.fragment_right_menu_tv_username).visibility =
            if (session.hasAccessToken())
                View.VISIBLE
            else
                View.GONE

        findViewById<View>(R.id.fragment_right_menu_ll_auth).visibility =
            if (!session.hasAccessToken())
                View.VISIBLE
            else
                View.GONE

        // These run on every resume, so enabled states follow changes made while the screen was in
        // the background.
        findViewById<ViewGroup>(R.id.drawerDownloads).deepForEach(
            ViewEnabledUpdater(0, this)
        )
        findViewById<ViewGroup>(R.id.drawerFree).deepForEach(
            ViewEnabledUpdater(1, this)
        )

        updateDownloadsLabel()

        // setOnClickListener replaces any earlier listener, so reattaching on each resume does not
        // stack duplicate handlers.
        findViewById<LinearLayout>(R.id.drawerDownloads).setOnClickListener(
            CachedStoriesClickListener(this)
        )

        findViewById<LinearLayout>(R.id.fragment_right_menu_ll_auth).setOnClickListener(
            LoginClickListener(this)
        )

        findViewById<LinearLayout>(R.id.drawerNotifications).setOnClickListener(
            MessageBoxClickListener(this)
        )

        findViewById<LinearLayout>(R.id.drawerContactUs).setOnClickListener(
            ContactUsClickListener(this)
        )

        findViewById<LinearLayout>(R.id.drawerBookmarks).setOnClickListener(
            LikedStoriesClickListener(this)
        )

        findViewById<LinearLayout>(R.id.drawerFree).setOnClickListener(
            GiftClickListener(this)
        )

        findViewById<LinearLayout>(R.id.drawerTalsaFen).setOnClickListener(
            TalsaFenClickListener(this)
        )

        findViewById<LinearLayout>(R.id.drawerLogout).setOnClickListener(
            LogoutClickListener(this)
        )

        findViewById<LinearLayout>(R.id.drawerRateUs).setOnClickListener(
            RateAppClickListener(this)
        )

        findViewById<LinearLayout>(R.id.fragment_right_menu_ll_footer_holder).setOnClickListener(
            SubscriptionClickListener(this)
        )

        // Launches the expire-date refresh in the view model's scope
        mainViewModel.updateExpireDate()
    }

    override fun onStart() {
        // Binding happens before super.onStart. If bindService returns false, isBound stays false
        // and onStop skips the unbind.
        if (!isBound)
            isBound = bindService(
                Intent(this, MediaPlayerService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        super.onStart()
    }

    override fun onStop() {
        if (isBound) {
            // Unbinding in onStop pairs with the bind in onStart. Resetting the flag lets the next
            // onStart bind again.
            unbindService(serviceConnection)
            isBound = false
        }
        super.onStop()
    }
}
