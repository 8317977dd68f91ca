/*
 * Holds one comment: its text, the user who wrote it, and its creation date.
 */
package com.lordaza.gogolia.network.models.story

import java.util.Date

data class Comment(
    val id: String,
    val content: String,
    val user: Commenter,
    val createDate: Date,
)
