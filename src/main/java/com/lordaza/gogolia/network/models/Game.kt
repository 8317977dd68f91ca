/*
 * Gson-mapped game entry whose poster field may be absent or blank, in which case getPosterUrl
 * returns a fixed placeholder image URL instead.
 */
package com.lordaza.gogolia.network.models

import com.google.gson.annotations.SerializedName

data class Game(
    val id: String,
    val title: String,
    val link: String,
    val isPremium: Boolean,
    @SerializedName("poster") private val nullablePoster: String?
) {
    fun getPosterUrl(): String {
        return if (nullablePoster != null && nullablePoster.isNotBlank()) nullablePoster
        else "https://s3.assets.example/img_placeholder.png"
    }
}
