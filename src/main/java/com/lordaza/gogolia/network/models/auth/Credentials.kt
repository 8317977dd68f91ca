/*
 * Holds the access and refresh token pair, serialized under those same JSON keys.
 */
package com.lordaza.gogolia.network.models.auth

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String,
)
