/*
 * Carries an app type ID and device version number, serialized under those exact key spellings.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class VersionRequestDto(
    @SerializedName("AppTypeID")
    val AppTypeID: String,

    @SerializedName("DeviceVersionNumebr")
    val DeviceVersionNumebr: Int

)
