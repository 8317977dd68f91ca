package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

/**
 * A filter tag named by the JSON field tagName. isSelected is declared outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
data class FilterTagDTO(
    @SerializedName("tagName")
    val title: String
) {
    var isSelected: Boolean = false
}
