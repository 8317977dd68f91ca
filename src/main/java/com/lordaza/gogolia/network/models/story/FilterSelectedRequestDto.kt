/*
 * Request body that pairs two integer levels, serialized under the "FirstLevel" and "SecoundLevel"
 * keys.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class FilterSelectedRequestDto (
    @SerializedName("FirstLevel")
    val firstLevel:Int,
    @SerializedName("SecoundLevel")
    val secoundLevel:Int
)
