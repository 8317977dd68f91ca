/*
 * Models a full campaign that Gson reads from snake_case JSON fields, including its period,
 * attachments and participation counts. The raw image field stays private. Callers read poster
 * instead, which uses the image when set and otherwise the placeholder, and which also treats
 * whitespace-only strings as missing.
 */
package com.lordaza.gogolia.network.models.campaign

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Campaign(
    val id: String,
    val title: String,
    val description: String,
    val period: PeriodDate,
    val tags: List<String>,
    val attachments: List<Attachment>,
    @SerializedName("max_participation") val maxParticipation: Int,
    @SerializedName("user_participation") val userParticipation: Int,
    @SerializedName("image") private val nullableImage: String?,
    @SerializedName("attendant_count") val attendantCount: Int,
    @SerializedName("published_at") val publishedAt: Date,
) {
    // Falls back to a placeholder image when no image is set
    val poster: String
        get() = nullableImage.takeUnless { it.isNullOrBlank() }
            ?: "https://cdn.example/2f93f4cc-4cf6-11eb-ae93-0242ac130002/img_placeholder.png"
}
