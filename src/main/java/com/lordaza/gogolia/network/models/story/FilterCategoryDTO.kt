/*
 * Holds a filter category, titled from the name key, together with its list of tags.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class FilterCategoryDTO(
    @field:SerializedName("name") val title: String,
    val tags: List<FilterTagDTO>
)
