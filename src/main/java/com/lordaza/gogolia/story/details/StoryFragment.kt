/*
 * Shows one story's player screen. It binds the layout view, then connects LiveData from a
 * per-story StoryViewModel and from a PlayerViewModel shared with the activity to observer
 * classes. It also attaches click, long-click and scroll listeners, each built with this fragment.
 * Those helpers reach the screen back through the public fields and accessor methods, so the
 * binding must be set before they run, and it is null outside the view's life. The fragment itself
 * does the direct player work: skipping windows, setting control and repeat-icon visibility,
 * releasing playback when the view goes away, and marking playback stopped in onStop.
 */
package com.lordaza.gogolia.story.details

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.story.details.StoryFragmentArgs
import app.story.details.StoryViewModel
import app.story.details.StoryMessageObserver
import app.story.details.SubscribeClickListener
import app.story.details.NextClickListener
import app.story.details.DownloadProgressObserver
import app.story.details.StoryPreviewListObserver
import app.story.details.DownloadClickListener
import app.story.details.StoryBackClickListener
import app.story.details.RepeatIconObserver
import app.story.details.StoryPopObserver
import app.story.details.StoryNavigationObserver
import app.story.details.StoryScrollListener
import app.story.details.StoryPlayerObserver
import app.story.details.PlayingStateObserver
import app.story.details.StoryMoreClickListener
import app.story.details.PreviousClickListener
import app.story.details.NarratorStoriesObserver
import app.story.details.StoryImagesObserver
import app.story.details.StoryLikeObserver
import app.story.details.PlaybackStateObserver
import app.story.details.RepeatClickListener
import app.story.details.SameNarratorsListClickListener
import app.story.details.StoryLongClickListener
import app.story.details.StoryPlaylistObserver
import app.story.details.LockInfoClickListener
import app.story.details.StoryDetailsObserver
import app.story.details.PlayerVisibilityObserver
import app.story.details.SimilarStoriesListClickListener
import app.story.details.DownloadButtonVisibilityObserver
import app.story.details.ControlsVisibilityObserver
import app.story.details.PlayerPauseClickListener
import app.story.details.LikeClickListener
import app.story.details.SimilarStoriesViewHolderFactory
import app.story.details.SameNarratorsViewHolderFactory
import app.story.details.PairLambda
import app.story.details.PlayerState
import app.story.details.TrueFalseLambda
import app.story.details.LoadingBarObserver
import app.story.details.mutablePlaying
import app.story.list.banner.BannerAdapter
import app.story.list.StoryListAdapter
import app.ui.binding.PlayerScreenBinding
import app.media.download.StoryDownloadBus
import app.story.viewmodel.PlayerViewModel
import app.ui.widget.ImageLoader
import app.util.combine
import app.util.trigger
import com.lordaza.gogolia.story.R
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoryFragment : Fragment(R.layout.fragment_story) {

    companion object {
        /** Read by ShareStoryAction; its value is not used. */
        const val index = 0
    }

    /**
     * Lazy, so the value is read once, at first access, and then kept. If binding is still null
     * then, or the text has not been laid out yet, 0 is cached for the rest of the fragment's
     * life, even across later views.
     */
    val titleY: Float by lazy {
        binding?.synopsisText?.y ?: 0.0f
    }
    val titleHeight: Int by lazy {
        binding?.synopsisText?.height ?: 0
    }

    val args: StoryFragmentArgs by navArgs()
    val imageLoader: ImageLoader by inject()
    /**
     * Built when the fragment is constructed, so reading imageLoader here resolves the injected
     * instance at that moment rather than on first use.
     */
    val bannerAdapter = BannerAdapter(imageLoader) {

    }
    /**
     * The view model gets the story id and the downloaded-list flag from the navigation arguments
     * as its parameters, so args is read when the view model is first created.
     */
    val storyViewModel: StoryViewModel by viewModel { parametersOf(args.storyID, args.isFromDownloadedList) }

    // Shared with the hosting activity
    val playerViewModel: PlayerViewModel by sharedViewModel()

    /**
     * Lazy on the fragment, not the view, so the combined LiveData is built once, on the first
     * onViewCreated. Each later view of this fragment observes that same object.
     */
    val combined by lazy { playerViewModel.currentTrack.combine(storyViewModel.storyImages, PairLambda) }

    /**
     * Set in onViewCreated and cleared in onDestroyView. Every read of it in this class goes
     * through safe calls, so calls made while there is no view do nothing.
     */
    @JvmField var binding: PlayerScreenBinding? = null

    /**
     * Both list adapters are lazy and get this fragment through their view holder factories. They
     * are created on first access in onViewCreated and reused by later views.
     */
    val narratorAdapter by lazy { StoryListAdapter(SameNarratorsViewHolderFactory(this)) }
    val similarAdapter by lazy { StoryListAdapter(SimilarStoriesViewHolderFactory(this)) }

    var job: Job? = null

    /** The screen lock's running countdown (StoryTouchListener). */
    @JvmField var lockJob: Job? = null

    /** Whether this screen's controls drive the current track (StoryPlayerObserver). */
    val playerState = PlayerState()

    /** The names the screen's listeners and observers reach its parts under. */
    @JvmField val itemsAdapter = bannerAdapter
    /**
     * Lazy wrappers over titleY and titleHeight, so every reader shares the values cached on their
     * first read.
     */
    @JvmField val scrollOffset: Lazy<Float> = lazy { titleY }
    @JvmField val scrollRange: Lazy<Int> = lazy { titleHeight }

    fun getViewModel(): StoryViewModel = storyViewModel
    fun viewModel(): StoryViewModel = storyViewModel
    fun imageLoader(): ImageLoader = imageLoader
    fun getStory(): StoryFragmentArgs = args
    fun similarStoriesAdapter(): StoryListAdapter = similarAdapter
    /**
     * Returns the same adapter as similarStoriesAdapter.
     */
    fun getPreviewAdapter(): StoryListAdapter = similarAdapter
    fun sameNarratorsAdapter(): StoryListAdapter = narratorAdapter

    /**
     * Playback state is shown only through the two control icons: true shows next and hides
     * previous.
     */
    fun updatePlaybackState(isPlaying: Boolean) = setControlsVisible(isPlaying)

    fun setPlayerVisible(isVisible: Boolean) {
        // GONE, unlike INVISIBLE, also frees the controls' space in the layout.
        binding?.playerControls?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** The lock's countdown: finishing it unlocks the screen. */
    fun lockTimer(): StoryFragment = this
    /**
     * Delegates to the shared PlayerViewModel, which holds the lock state; this fragment keeps
     * none of its own.
     */
    fun finish() = playerViewModel.toggleLock()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle and removed with the view. It always consumes
        // Back, and navigates up only when locked is exactly false; when locked is true or has
        // no value yet, Back does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            if (playerViewModel.locked.value == false) {
                findNavController().navigateUp()
            }
        }

        with(PlayerScreenBinding.bind(view)) {
            // Stored before any observer or listener is attached, since they reach the views
            // through this field.
            binding = this
            storyViewModel.also { vm ->

                this.relatedList.apply { adapter = similarAdapter }
                this.chaptersList.apply { adapter = narratorAdapter }
                this.nextIcon.setOnClickListener(PlayerPauseClickListener(this@StoryFragment))

                vm.allStories.value.observe(
                    viewLifecycleOwner,
                    StoryPreviewListObserver(this@StoryFragment)
                )
                vm.narratorStories.observe(viewLifecycleOwner, NarratorStoriesObserver(this@StoryFragment))
                vm.isLiked.observe(
                    viewLifecycleOwner,
                    StoryLikeObserver(this@StoryFragment)
                )
                vm.storyImages.observe(
                    viewLifecycleOwner,
                    StoryImagesObserver(this@StoryFragment)
                )
                vm.storyPreview.observe(
                    viewLifecycleOwner,
                    StoryDetailsObserver(this@StoryFragment, vm)
                )
                vm.playlist.observe(viewLifecycleOwner, StoryPlaylistObserver(this@StoryFragment))
                // A change from before this view was made is not this screen's to follow.
                playerViewModel.queueChange.value = null
                playerViewModel.queueChangeLive.observe(
                    viewLifecycleOwner,
                    StoryPopObserver(this@StoryFragment, vm)
                )
                playerViewModel.playbackState.observe(
                    viewLifecycleOwner,
                    PlaybackStateObserver(this@StoryFragment)
                )
                playerViewModel.locked.observe(
                    viewLifecycleOwner,
                    PlayerVisibilityObserver(this@StoryFragment)
                )
                vm.canDownload.observe(
                    viewLifecycleOwner,
                    ControlsVisibilityObserver(this@StoryFragment)
                )
                vm.showLoading.observe(viewLifecycleOwner, LoadingBarObserver(this@StoryFragment))
                // The downloaded flag is read once, when the view is created, and wrapped as a
                // fixed value, so a download finishing later does not change it. The observer gets
                // true only when canDownload is true and that flag is false.
                vm.canDownload
                    .combine(
                        MutableLiveData(vm.mediaCache.isFullyCached(vm.storyId)),
                        TrueFalseLambda
                    )
                    .observe(
                        viewLifecycleOwner,
                        DownloadButtonVisibilityObserver(this@StoryFragment)
                    )

                vm.storyState.observe(
                    viewLifecycleOwner,
                    StoryNavigationObserver(this@StoryFragment)
                )
                playerViewModel.currentTrack.observe(
                    viewLifecycleOwner,
                    RepeatIconObserver(this@StoryFragment)
                )
                StoryDownloadBus.events.observe(
                    viewLifecycleOwner,
                    DownloadProgressObserver(this@StoryFragment)
                )
            }
            playIcon.setOnClickListener(NextClickListener(this@StoryFragment))
            rewindIcon.setOnClickListener(PreviousClickListener(this@StoryFragment))
            subscriptionButton.setOnClickListener(SubscribeClickListener(this@StoryFragment))
            moreIcon.setOnLongClickListener(StoryLongClickListener(this@StoryFragment))
            moreIcon.setOnClickListener(LockInfoClickListener(this@StoryFragment))
            coverImage.setOnClickListener(StoryMoreClickListener(this@StoryFragment))
            // Unlike the other listeners, this one also gets the binding itself, because this here
            // is the receiver of the with block.
            repeatIcon.setOnClickListener(RepeatClickListener(this, this@StoryFragment))
            downloadIcon.setOnClickListener(LikeClickListener(this@StoryFragment))

            // The pager shares bannerAdapter, the same object exposed as itemsAdapter.
            pager.adapter = bannerAdapter
            shareIcon.setOnClickListener(DownloadClickListener(this@StoryFragment))
            forwardIcon.setOnClickListener(StoryBackClickListener(this@StoryFragment))
            narratorText.setOnClickListener(SameNarratorsListClickListener(this@StoryFragment))
            publishedText.setOnClickListener(SimilarStoriesListClickListener(this@StoryFragment))

            storyViewModel.message.observe(
                viewLifecycleOwner,
                StoryMessageObserver(this@StoryFragment)
            )
            combined.observe(
                viewLifecycleOwner,
                StoryPlayerObserver(this@StoryFragment)
            )
            playerViewModel.mutablePlaying.observe(
                viewLifecycleOwner,
                PlayingStateObserver(this@StoryFragment)
            )

            // Attached last in the block, once the binding and every adapter are in place.
            contentScroll.setOnScrollChangeListener(StoryScrollListener(this@StoryFragment))
        }

        // Called outside the binding block, after the playbackState observer has been registered
        // above.
        playerViewModel.playbackState.trigger()
    }

    /**
     * Forward relies on the player's own next(). Back goes to the start of the previous window in
     * the player's order (shuffle and repeat mode included), not to the start of the current one.
     */
    fun skip(next: Boolean) {
        if (next) {
            // With no binding or no player, the safe calls make this a no-op.
            binding?.playerControls?.player?.next()
        } else {
            if (binding?.playerControls?.player?.hasPrevious() == true) {
                // hasPrevious() returned true just above, so the player is not null here. For
                // example, window 3 gives index 2 in order, and window 0 the last with repeat-all.
                val index = binding?.playerControls?.player?.previousWindowIndex!!

                // ExoPlayer reports C.INDEX_UNSET, which is -1, when there is no previous window.
                // This check keeps that value from reaching seekToDefaultPosition.
                if (index >= 0) {
                    binding?.playerControls?.player?.seekToDefaultPosition(
                        index
                    )
                }
            }
        }
    }

    /**
     * The two icons swap. True gives previous INVISIBLE and next VISIBLE, and false gives the
     * reverse. INVISIBLE keeps each icon's space, so the row does not shift.
     */
    fun setControlsVisible(isVisible: Boolean) {
        binding?.previousIcon?.visibility =
            if (isVisible) View.INVISIBLE else View.VISIBLE
        binding?.nextIcon?.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun updateRepeatIcon() {
        // With no service or no player the comparison is false, so the plain icon shows.
        // REPEAT_MODE_OFF and REPEAT_MODE_ALL also give the plain icon. requireContext throws if
        // the fragment is not attached.
        val drawable = if (playerViewModel.mediaPlayerService?.player?.repeatMode == Player.REPEAT_MODE_ONE) {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_repeat_selected_new
            )
        } else {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_repeat_new
            )
        }
        binding?.repeatIcon?.setImageDrawable(drawable)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Only an exact false counts here; a null value skips the release. Playback is stopped
        // only when the current track has a non-null first part and its second part's storyId
        // matches this screen's story, so a track from another story keeps playing.
        if (storyViewModel.canDownload.value == false) {
            playerViewModel.currentTrack.value?.let {
                if (it.first != null && it.second?.storyId == args.storyID) {
                    playerViewModel.mediaPlayerService?.stopAndRelease()
                }
            }
        }
        // Cleared before super, so that nothing keeps the destroyed view alive. The safe calls
        // elsewhere then skip their work.
        binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Marks playback as not playing on every stop, including when the app goes to the
        // background, before the fragment's own stop runs.
        playerViewModel.setPlaying(false)
        super.onStop()
    }
}
