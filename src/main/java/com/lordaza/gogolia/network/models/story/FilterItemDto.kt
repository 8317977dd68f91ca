/*
 * Gson model of one filter option, read from the "ID" and "Value" keys.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class FilterItemDto(
    @SerializedName(value = "ID")
    val id:Int = 0,
    @SerializedName(value = "Value")
    val value:String?=null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var isSelected:Boolean = false

}
