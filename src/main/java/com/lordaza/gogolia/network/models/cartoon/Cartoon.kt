/*
 * Full cartoon record read from JSON by Gson, with snake_case keys mapped through SerializedName,
 * covering media, counters and per-user flags; the raw poster stays private behind posterUrl.
 */
package com.lordaza.gogolia.network.models.cartoon

import com.google.gson.annotations.SerializedName

/**
 * equals and hashCode compare the raw nullablePoster, so a null poster and a blank one make two
 * cartoons unequal even though their posterUrl is the same.
 */
data class Cartoon(
    val id: String,
    val title: String,
    val summary: String,
    val video: String,
    val duration: Long,
    val specs: List<SpecificationEntry>,
    val tags: List<CartoonTag>,

    @SerializedName("poster")
    private val nullablePoster: String?,

    @SerializedName("view_count")
    val viewCount: Int,

    @SerializedName("comment_count")
    val commentCount: Int,

    @SerializedName("like_count")
    val likeCount: Int,

    @SerializedName("playback_progress")
    val playbackProgress: Long,

    @SerializedName("is_liked")
    val isLiked: Boolean,

    @SerializedName("is_bookmarked")
    val isBookmarked: Boolean,

    @SerializedName("is_premium")
    val isPremium: Boolean,
){
    /**
     * For example, a poster of "  " is blank, so the placeholder URL is returned instead of it.
     */
    val posterUrl: String get() = nullablePoster.takeUnless { it.isNullOrBlank() }
            ?: "https://s3.assets.example/2f93f4cc-4cf6-11eb-ae93-0242ac130002/img_placeholder.png"
}
