/*
 * Tag attached to cartoons, with an id and a display title.
 */
package com.lordaza.gogolia.network.models.cartoon

data class CartoonTag(
    val id: String,
    val title: String,
)
