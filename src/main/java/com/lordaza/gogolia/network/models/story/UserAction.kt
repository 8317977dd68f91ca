/*
 * Pairs a like flag with a float rating; no range is enforced.
 */
package com.lordaza.gogolia.network.models.story

data class UserAction(
    val isLike: Boolean,
    val rate: Float
)
