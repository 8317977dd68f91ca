/*
 * Holds one banner record as read by Gson, with each field bound to its server key.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps those
 * defaults for keys absent from the JSON.
 */
data class BannerDTO(
    @field:SerializedName("ID") var id: Int = 0,
    @field:SerializedName("BannerTitle") var bannerTitle: String? = null,
    @field:SerializedName("BannerImage") var bannerImage: String = "",
    // the serialized key keeps the server's spelling
    @field:SerializedName("BannerTragetTypeID") var bannerTargetTypeID: Int = 0,
    @field:SerializedName("BannerTarget") var bannerTarget: String = "",
    @field:SerializedName("BannerPosition") var bannerPosition: Int = 0
)
