/*
 * Holds a post author's id, display name and optional avatar.
 */
package com.lordaza.gogolia.network.models.campaign

data class Author(
    val id: String,
    val name: String,
    val avatar: String?,
)
