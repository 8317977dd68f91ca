/*
 * Gson fills isOpen from the JSON status key; url may be null.
 */
package com.lordaza.gogolia.network.models.subscription

import com.google.gson.annotations.SerializedName

data class IpgSession(
    val url: String? ,
    val message: String,
    @SerializedName(value = "status")
    val isOpen: Boolean
)
