/*
 * Campaign prize read from JSON by Gson; the raw icon stays private, and callers read it only
 * through the icon getter.
 */
package com.lordaza.gogolia.network.models.campaign

import com.google.gson.annotations.SerializedName

data class Prize(
    val id: String,
    val title: String,
    val description: String,

    @SerializedName("icon")
    private val nullableIcon: String?
){
    /**
     * Recomputed on each access: a null, empty or whitespace-only icon yields the fixed
     * placeholder URL, so callers never get null.
     */
    val icon: String get() = nullableIcon.takeUnless { it.isNullOrBlank() }
        ?: "https://s3.assets.example/2f93f4cc-4cf6-11eb-ae93-0242ac130002/img_placeholder.png"
}
