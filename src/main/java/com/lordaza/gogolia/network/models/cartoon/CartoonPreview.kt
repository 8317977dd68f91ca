/*
 * Lighter cartoon summary; unlike Cartoon, its poster is non-null and gets no placeholder
 * fallback.
 */
package com.lordaza.gogolia.network.models.cartoon

import com.google.gson.annotations.SerializedName

data class CartoonPreview(
    val id: String,
    val title: String,
    val poster: String,

    @SerializedName("is_premium")
    val isPremium: Boolean,
)
