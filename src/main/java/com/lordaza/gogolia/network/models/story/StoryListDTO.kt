/*
 * Wraps the "AllStories" JSON array as a list of story records.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class StoryListDTO (
    @SerializedName("AllStories")
    val stories : List<StoryItemDto>
    )
