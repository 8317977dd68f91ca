/*
 * Models one campaign post as Gson reads it, with its author, attachments, optional prize, like
 * count and whether it is liked. Its campaign field is a plain String, not a nested Campaign.
 */
package com.lordaza.gogolia.network.models.campaign

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Post(
    val id: String,
    val campaign: String,
    val text: String,
    val author: Author,
    val attachments: List<Attachment>,
    val prize: Prize?,
    @SerializedName("like_count") val likeCount: Int,
    @SerializedName("posted_at") val postedAt: Date,
    @SerializedName("is_liked") val isLiked: Boolean,
)
