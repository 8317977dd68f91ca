package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StoryDTO(
    val id: String,
    val title: String,
    val content: String,
    val description: String,
    val createdDate: Date,
    val modifiedDate: Date,
    val rateCount: Int,
    val commentCount: Int,
    val likeCount: Int,
    val listenCount: Int,
    val isEnabled:Boolean,
    @SerializedName("rate") val averageRate: Float,
    @SerializedName("tags") val _tags: List<TagDTO>?,
    private val narratorId: String,
    private val narratorName: String,
    private val images: List<String>?,
    private val audios: List<String>,
    private val userAction: UserAction,
    @SerializedName("duration") private val _duration: String,
    @SerializedName("isFree") val isFree: Boolean,
    val storyCharacters : String = "",
    val storyWriter : String = "",
    val isMultiImage : Boolean
){
    // The first image is the cover; a placeholder is used when it is missing or blank
    fun getCoverImage(): String {
        val cover = images?.firstOrNull()
        return if (cover.isNullOrBlank()) "https://cdn.storyapp.example/2f93f4cc-4cf6-11eb-ae93-0242ac130002/img_placeholder.png" else cover
    }
    /**
     * Index 0 holds the preview and index 1 the full audio, so this needs two entries.
     */
    fun getAudioFile(): String = audios[1]
    fun getAudioFilePreview(): String = audios.first()
    fun getDuration(): String = _duration
    val tags: List<TagDTO> get() = _tags ?: emptyList()
    /**
     * Built anew on each call from the flat narrator fields.
     */
    val narrator: NarratorDTO get() = NarratorDTO(narratorId, narratorName)
    /**
     * Skips the cover at index 0: [cover, a, b] gives [a, b]; null or empty images give an empty
     * list.
     */
    val storyImages: List<String> get() = images?.drop(1) ?: emptyList()
    fun getUserRate(): Float = userAction.rate
    fun isLiked(): Boolean = userAction.isLike
}
