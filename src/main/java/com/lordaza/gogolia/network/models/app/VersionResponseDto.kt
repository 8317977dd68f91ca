/*
 * Immutable Gson model of an update-check response.
 */
package com.lordaza.gogolia.network.models.app

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses this constructor, so a missing Message or UpdateLink leaves null in a non-null
 * String.
 */
data class VersionResponseDto(
    @SerializedName(value = "NeedUpdate") val needUpdate: Boolean,
    @SerializedName(value = "Message") val message: String,
    @SerializedName(value = "NewVersionNumber") val newVersionNumber: Int,
    @SerializedName(value = "IsSoftUpdate") val softUpdate: Boolean,
    @SerializedName(value = "UpdateLink") val updateLink: String,
)
