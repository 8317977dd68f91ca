/*
 * Shows one story's details in a bottom sheet: title, narrator, duration, writer, characters and
 * image, plus age, subject and keyword chip rows filled by a view model keyed on the story id.
 * Chip clicks go through sendFilterSelection, which turns the chosen filter into a one-element
 * JSON list with Gson, passes it and the filter's label to the filter callback, then dismisses the
 * sheet. Delete, text, share and narrator clicks are handled by listener classes that each receive
 * this sheet. A story must be present before the view model or the view is first used.
 */
package com.lordaza.gogolia.story.details.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaza.gogolia.core.base.BaseBottomSheet
import app.database.models.story.FullStory
import app.media.download.StoryCache
import com.lordaza.gogolia.network.models.story.FilterItemDto
import com.lordaza.gogolia.network.models.story.FilterSelectedRequestDto
import com.lordaza.gogolia.network.models.story.FilterType
import com.lordaza.gogolia.story.R
import app.ui.binding.ChipFilterBinding
import app.ui.widget.ImageLoader
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import app.util.inflate
import app.util.loadImage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.story.details.more.BottomSheetShowListener
import app.story.details.more.DeleteStoryClickListener
import app.story.details.more.DismissAfterInvokeClickListener
import app.story.details.more.SubjectChipsObserver
import app.story.details.more.InvokeAndDismissClickListener
import app.story.details.more.MoreDetailViewModel
import app.story.details.more.SameNarratorClickListener
import app.story.details.more.KeywordChipsObserver
import app.story.details.more.AgeChipsObserver

/** The property names the sheet reads FullStory's id and narrator under. */
private val FullStory.storyId: String get() = getStoryId()
private val FullStory.narratorName: String get() = getNarratorName()

/**
 * The defaults are for the system's recreation, which keeps neither the story nor the callbacks,
 * so a recreated sheet closes itself before its view is made.
 */
class MoreDetailBottomSheet(
    @JvmField val story: FullStory? = null,
    private val onFilterTagClick: (newQuery: String, filterTitle: String) -> Unit = { _, _ -> },
    @JvmField val onStoryTextClick: () -> Unit = {},
    @JvmField val onShareStoryClick: () -> Unit = {},
    @JvmField val onTargetListClick: (title: String, slug: String, id: String) -> Unit = { _, _, _ -> }
) : BaseBottomSheet<ChipFilterBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved-state bundle is only non-null when the sheet is being recreated, so this is the
        // point where a sheet without its story is closed.
        if (savedInstanceState != null) dismiss()
    }

    companion object {

        /**
         * The JSON holds a single FilterSelectedRequestDto built from the type's value and the
         * item's id, so one click always sends a list of exactly one selection.
         */
        fun sendFilterSelection(
            sheet: MoreDetailBottomSheet,
            type: FilterType,
            filterItemDto: FilterItemDto
        ) {
            val filterString =
                Gson().toJson(listOf(FilterSelectedRequestDto(type.value, filterItemDto.id)))
            sheet.onFilterTagClick(
                filterString,
                filterItemDto.value.orEmpty()
            )
            // Allowing state loss lets the sheet close even if the click arrives after the
            // fragment's state has been saved.
            sheet.dismissAllowingStateLoss()
        }
    }

    private val imageLoader: ImageLoader by inject()

    private val storyCache: StoryCache by inject()

    /** The cache DeleteStoryClickListener removes the story from. */
    fun storyCache(): StoryCache = storyCache

    /** A chip row's click, sent as this sheet's filter selection. */
    fun sendFilterSelection(type: FilterType, filterItemDto: FilterItemDto) =
        sendFilterSelection(this, type, filterItemDto)

    // The view model is created lazily on first access, so the non-null assertion on story only
    // runs when onViewCreated starts observing.
    private val viewModel: MoreDetailViewModel by viewModel { parametersOf(story!!.storyId) }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ChipFilterBinding.inflate(inflater, container, false)

    // Utility function to handle filter chip creation
    fun createFilterChip(filter: String, onFilterClick: (String) -> Unit): Chip {
        // Must be called while the view binding exists, because the inflated view is cast straight
        // to Chip.
        val filterChip = viewBinding?.chipGroupStoryTags?.inflate(R.layout.list_item_filter_tag) as Chip

        filterChip.text = filter
        // A newly inflated chip starts checked only if its layout marks it as selected.
        filterChip.isChecked = filterChip.isSelected
        // The callback gets the chip's own label, not its position.
        filterChip.setOnClickListener { onFilterClick(filter) }
        return filterChip
    }

    // Initaliaze sheet view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asserting once here means every line below can read the story without null checks.
        val story = this.story!!

        // Each observer gets this sheet to build its chips, and is bound to the view lifecycle so
        // it stops when the view is destroyed.
        viewModel.ageLiveData.observe(viewLifecycleOwner, AgeChipsObserver(this@MoreDetailBottomSheet))
        viewModel.subjectsLiveData.observe(viewLifecycleOwner, SubjectChipsObserver(this@MoreDetailBottomSheet))
        viewModel.keywordsLiveData.observe(
            viewLifecycleOwner,
            KeywordChipsObserver(
                this@MoreDetailBottomSheet
            )
        )

        viewBinding!!.apply {
            // Set story subtitle
            storyName.text = story.story.subtitle

            // Set narrator name
            txtNarrator.text = story.narratorName

            // Set story duration
            storyDuration.text =
                "${" زمان قصه: "}${story.story.duration.trim()} دقیقه"

            txtWriter.text = story.story.StoryWriter

            txtPersons.text = story.story.storyCharacters

            // Load story image
            imageLoader.loadImage(
                story.story.imageUrl, imgStoryImage,
                300, placeholder = R.drawable.img_placeholder
            )

            storyDeleteButton.setOnClickListener(DeleteStoryClickListener(this@MoreDetailBottomSheet))

            storyTextButton.setOnClickListener(InvokeAndDismissClickListener(this@MoreDetailBottomSheet))

            // Handle share story action
            storyShareButton.setOnClickListener(DismissAfterInvokeClickListener(this@MoreDetailBottomSheet))

            txtNarrator.setOnClickListener(SameNarratorClickListener(this@MoreDetailBottomSheet))

            // Check story download status and set delete button icon
            val deleteIcon =
                if (storyCache.isFullyCached(story.storyId))
                    R.drawable.ic_delete_item else R.drawable.ic_delete_item_disable
            viewBinding?.imgDelete?.setImageResource(deleteIcon)
        }

        // The show listener is set after the content is bound, so it acts on a filled sheet.
        dialog?.setOnShowListener(BottomSheetShowListener)
    }
}
