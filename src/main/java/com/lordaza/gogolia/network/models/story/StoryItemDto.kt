/*
 * Holds one story record as Gson reads it from JSON keys such as "StoryName", and maps it into the
 * app's StoryDTO and StoryPreviewDTO shapes. Both mappers turn the Int id into a String, replace
 * null strings with empty ones and null flags with fixed defaults. They also stamp the creation
 * and update dates with the current clock instead of using the record's RegDate.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StoryItemDto(
    @SerializedName("ID")
    val iD: Int = 0,
    @SerializedName("StoryCatID")
    val storyCatID: Int = 0,
    @SerializedName("StoryPriority")
    val storyPriority: Int = 0,
    @SerializedName("StoryName")
    var storyName: String? = null,
    @SerializedName("StoryImageThum")
    var storyImageThum: String? = null,
    @SerializedName("StoryImage")
    var storyImage: String? = null,
    @SerializedName("StoryText")
    val storyText: String? = null,
    @SerializedName("StorySummaryFile")
    var storySummaryFile: String? = null,
    @SerializedName("StoryFile")
    var storyFile: String? = null,
    @SerializedName("StoryNarrator")
    var storyNarrator: String? = null,
    @SerializedName("StoryNarratorID")
    val storyNarratorID: Int = 0,
    @SerializedName("StoryCharacters")
    val storyCharacters: String? = null,
    @SerializedName("StoryTime")
    val storyTime: String? = null,
    @SerializedName("StoryViews")
    val storyViews: Int = 0,
    @SerializedName("Keywords")
    val keywords: String? = null,
    @SerializedName("IsFree")
    val isFree: Boolean? = null,
    @SerializedName("StoryWriter")
    val storyWriter: String? = null,
    @SerializedName("IsActive")
    val isActive: Boolean? = null,
    @SerializedName("RegDate")
    val regDate: String? = null,
    @SerializedName("IsMultiImage")
    val isMultiImage: Boolean? = null,

    ) {
    /**
     * Builds the full story model by passing values by position, so their order must match
     * StoryDTO's constructor; the literal 0, 0, 0, 5F and null arguments are constants and are not
     * read from this record.
     */
    fun toStoryDTO(): StoryDTO {
        val id = this@StoryItemDto.iD.toString()
        val name = this@StoryItemDto.storyName.orEmpty()
        // The description keeps the whole text, while content keeps only the tail: a 600-character
        // text gives a 100-character content, and a text of 500 characters or fewer gives "".
        val description = this@StoryItemDto.storyText.orEmpty()
        // Text after the first 500 characters
        val content = this@StoryItemDto.storyText?.drop(500).orEmpty()
        // Both dates are taken at mapping time, so mapping the same record twice gives different
        // timestamps.
        val createdAt = Date(System.currentTimeMillis())
        val updateAt = Date(System.currentTimeMillis())
        // A missing IsActive counts as true, while a missing IsFree or IsMultiImage below counts
        // as false.
        val isActive = this@StoryItemDto.isActive ?: true
        val narratorID = this@StoryItemDto.storyNarratorID.toString()
        val narratorName = this@StoryItemDto.storyNarrator.orEmpty()
        // The list always has exactly one entry, which is "" when StoryImage is null, even if
        // IsMultiImage is true.
        val images = listOf(this@StoryItemDto.storyImage.orEmpty())
        // Always two entries, summary first and then the full file; a missing file stays in the
        // list as "" rather than being dropped.
        val audios = listOf(
            this@StoryItemDto.storySummaryFile.orEmpty(),
            this@StoryItemDto.storyFile.orEmpty()
        )
        val userAction = UserAction(false, 5F)
        val storyTime = this@StoryItemDto.storyTime.orEmpty()
        val isFree = this@StoryItemDto.isFree ?: false
        val storyCharacters = this@StoryItemDto.storyCharacters.orEmpty()
        val storyWriter = this@StoryItemDto.storyWriter.orEmpty()
        val IsMultiImage = this@StoryItemDto.isMultiImage ?: false
        return StoryDTO(
            id,
            name,
            description,
            content,
            createdAt,
            updateAt,
            0,
            0,
            0,
            storyViews,
            isActive,
            5F,
            null,
            narratorID,
            narratorName,
            images,
            audios,
            userAction,
            storyTime,
            isFree,
            storyCharacters,
            storyWriter,
            IsMultiImage

        )
    }

    /**
     * Ignores the record's IsActive and always enables the preview; the poster, unlike the other
     * strings, stays null when StoryImage is missing.
     */
    fun toStoryPreviewDTO(): StoryPreviewDTO {
        val id = this@StoryItemDto.iD.toString()
        val name = this@StoryItemDto.storyName.orEmpty()
        val createdAt = Date(System.currentTimeMillis())
        val updateAt = Date(System.currentTimeMillis())
        val isActive = true
        val poster = this@StoryItemDto.storyImage
        val categoryTitle: List<String>? = null
        val isFree = this@StoryItemDto.isFree ?: false
        val isMultiImage = this@StoryItemDto.isMultiImage ?: false
        return StoryPreviewDTO(
            id,
            name,
            createdAt,
            updateAt,
            isEnabled = isActive,
            poster,
            categoryTitle,
            isFree,
            isMultiImage
        )
    }
}
