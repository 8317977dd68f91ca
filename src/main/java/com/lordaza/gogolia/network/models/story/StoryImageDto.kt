/*
 * Gson model of one story image, mapped from capitalized JSON keys; every field defaults to an
 * empty string or zero, and only id is mutable.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class StoryImageDto(
    @SerializedName(value = "ID")
    var id:String = "",
    @SerializedName(value = "StoryID")
    val storyId:Int = 0,
    @SerializedName(value = "StoryImageFile")
    val storyImageFile:String = "",
    @SerializedName(value = "StoryImageSecound")
    val storyImageSecond:Int = 0
)
