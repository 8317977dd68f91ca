/*
 * Gson maps the JSON keys tagName and categoryName onto title and categoryTitle.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class TagDTO(
    @SerializedName("tagName")
    val title: String,
    @SerializedName("categoryName")
    val categoryTitle: String
)
