/*
 * Describes one media attachment, with its id, URL and media type.
 */
package com.lordaza.gogolia.network.models.campaign

data class Attachment(
    val id: String,
    val url: String,
    val type: MimeType,
) {
    /**
     * Kotlin's transient field is skipped by Gson; it starts at zero.
     */
    @Transient
    var lastPlayedPosition: Long = 0
}
