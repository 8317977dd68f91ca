/*
 * Holds a commenter's id and name, with the name read from the displayName key.
 */
package com.lordaza.gogolia.network.models.story

import com.google.gson.annotations.SerializedName

data class Commenter(
    val id: String,
    @field:SerializedName("displayName") val name: String
)
