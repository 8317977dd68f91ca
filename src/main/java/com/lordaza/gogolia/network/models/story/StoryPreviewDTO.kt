/*
 * Holds a story summary, exposing images only through a cover getter with a placeholder fallback.
 */
package com.lordaza.gogolia.network.models.story

import java.util.Date

data class StoryPreviewDTO(
    val id: String,
    val title: String,
    val createdDate: Date,
    val modifiedDate: Date,
    val isEnabled: Boolean,
    private  val images: String?,
    private val tagArray: List<String>?,
    val isFree: Boolean = false,
    val isMultiImage: Boolean = false
) {
    /**
     * Null, empty or whitespace-only images yield the placeholder URL; otherwise images is
     * returned unchanged.
     */
    val coverImage: String
        get()= if (images.isNullOrBlank()) "https://s3.storage.example/2f93f4cc-4cf6-11eb-ae93-0242ac130002/img_placeholder.png" else images
}
