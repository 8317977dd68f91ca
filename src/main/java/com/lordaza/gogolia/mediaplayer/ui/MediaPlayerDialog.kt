/*
 * Bottom sheet dialog that shows the current story's cover, title and narrator, a player control
 * view and, for multi-story playlists, a list of stories. onCreateView inflates the layout, looks
 * up each required view and wraps them in a PlayerDialogBinding. onViewCreated then builds
 * playlist items from the player view model's service, attaches observers for the loaded story,
 * the current track and navigation events, and wires click listeners that each receive this
 * dialog. bindStory writes text and a cover image into that binding. The player view model is
 * shared with the hosting activity, while the story view model belongs to this dialog and is keyed
 * by the story ID from the navigation arguments.
 */
package com.lordaza.gogolia.mediaplayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.database.models.story.ItemDiffCallback
import app.database.models.story.PlayListItem
import app.mediaplayer.binding.PlayerDialogBinding
import app.mediaplayer.listener.CoverClickListener
import app.mediaplayer.listener.NarratorClickListener
import app.mediaplayer.listener.MediaPlayerDialogArgs
import app.mediaplayer.listener.TitleClickListener
import app.mediaplayer.listener.StoryChangeObserver
import app.mediaplayer.listener.StoryListAdapter
import app.mediaplayer.listener.StoryLoadObserver
import app.mediaplayer.listener.StoryObserver
import app.mediaplayer.listener.ViewHolderFactory
import app.story.viewmodel.PlayerViewModel
import app.story.viewmodel.StoryViewModel
import app.ui.widget.ImageLoader
import app.ui.widget.PicassoImageLoader
import com.lordaza.gogolia.database.models.story.StoryPreview
import com.lordaza.gogolia.mediaplayer.R
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MediaPlayerDialog : BottomSheetDialogFragment() {

    /**
     * Resolved through Koin only when value is first read.
     */
    val imageLoader: Lazy<ImageLoader> = inject()
    /**
     * Scoped to the hosting activity, so other fragments of that activity see the same
     * PlayerViewModel instance.
     */
    val viewModel: PlayerViewModel by sharedViewModel()

    private val navArgs: MediaPlayerDialogArgs by  navArgs()
    /**
     * Created on first access with navArgs.storyID as its parameter, so the navigation arguments
     * must be set before it is touched; onViewCreated is its first use here.
     */
    val stateViewModel: StoryViewModel by viewModel { parametersOf(navArgs.storyID) }
    /**
     * Built on first access and then kept for this fragment instance, so later view recreations
     * reuse the same adapter and its list.
     */
    val adapter: StoryListAdapter by lazy { StoryListAdapter(ViewHolderFactory(this), ItemDiffCallback()) }
    /**
     * Set in onCreateView and cleared in onDestroy; onViewCreated dereferences it with !! because
     * it runs after onCreateView.
     */
    @JvmField var binding: PlayerDialogBinding? = null

    /**
     * The safe call turns calls made while binding is null into no-ops; the cover is requested at
     * a maximum width of 320.
     */
    fun bindStory(title: String?, narrator: String?, imageUrl: String?){
        binding?.let {
            it.subtitle.text = title
            it.narrator.text = narrator
            PicassoImageLoader.loadImage(imageUrl, imageView = it.image, maxWidth = 320)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = layoutInflater.inflate(R.layout.dialog_media_player, container, false)

        // T is inferred from each declared val type; an absent ID throws with the resource name in
        // the message instead of returning null.
        fun <T: View> bind(id: Int): T = layout.findViewById(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ${layout.resources.getResourceName(id)}"
            )

        val bottomSheet: ConstraintLayout = bind(R.id.bottom_sheet)
        val image: ShapeableImageView = bind(R.id.img_story_image)
        val listStory: RecyclerView = bind(R.id.list_story)
        val playerView: PlayerControlView = bind(R.id.player_view)
        val narrator: TextView = bind(R.id.tv_story_narrator)
        val title: TextView = bind(R.id.tv_story_title)

        // The root of dialog_media_player must be a LinearLayout, or this cast throws
        // ClassCastException.
        binding = PlayerDialogBinding(layout as LinearLayout, bottomSheet, image, listStory, playerView, narrator, title)
        return layout
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Null when the view model has no service, and an empty list when the service exists but
        // holds no stories.
        val stories = viewModel.mediaPlayerService?.let { it.stories ?: emptyList() }
        // Each story becomes a playable, non-loading preview, in the same order as the service's
        // list.
        val items = stories?.map {  story ->
            PlayListItem (
                StoryPreview (
                    id = story.storyId,
                    title = story.title,
                    coverImage = story.coverImage,
                    isPlayable = true,
                    isPreview = story.isPreview,
                    isLoading = false
                )
            )
        }

        // The playlist is only shown when there is more than one story
        if ( (items?.size ?: INITIAL_INDEX) > 1) {
             // Reached only for two or more items: a null item list counts as INITIAL_INDEX, 0,
             // and a single story leaves the adapter's list unchanged, initially empty.
             adapter.submitList(items)
        }

        // All three observers are tied to viewLifecycleOwner, so they stop receiving updates when
        // the view is destroyed.
        stateViewModel.fullStory.observe(viewLifecycleOwner, StoryLoadObserver(this))

        viewModel.currentTrack.observe(viewLifecycleOwner, StoryChangeObserver( this))

        stateViewModel.navigationEvent.observe(viewLifecycleOwner, StoryObserver(this))

        // The list may already have been submitted above; the adapter keeps it and displays it
        // once attached here.
        binding!!.recyclerView.adapter = adapter

        binding!!.image.setOnClickListener(CoverClickListener(this))
        binding!!.subtitle.setOnClickListener(TitleClickListener(this))
        binding!!.narrator.setOnClickListener(NarratorClickListener(this))

    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
