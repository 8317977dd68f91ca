/*
 * Lists the attachment media types, which Gson matches by constant name.
 */
package com.lordaza.gogolia.network.models.campaign

enum class MimeType {
    MP3, OGG, WAV, M4A, MP4, MPEG, WEBM, MKV, JPG, JPEG, PNG, GIF
}
