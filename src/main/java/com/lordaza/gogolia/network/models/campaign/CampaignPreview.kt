/*
 * Models a lighter campaign entry with only its id, title, period, tags, image and publication
 * date. As in Campaign, the raw image is private, and poster also treats whitespace-only strings
 * as missing.
 */
package com.lordaza.gogolia.network.models.campaign

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CampaignPreview(
    val id: String,
    val title: String,
    val period: PeriodDate,
    val tags: List<String>,
    @SerializedName("image") private val nullableImage: String?,
    @SerializedName("published_at") val publishedAt: Date,
) {
    // Falls back to a placeholder image when no image is set
    val poster: String
        get() = nullableImage.takeUnless { it.isNullOrBlank() }
            ?: "https://cdn.example/2f93f4cc-4cf6-11eb-ae93-0242ac130002/img_placeholder.png"
}
