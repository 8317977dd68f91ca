/*
 * Groups cartoon tags under one titled category that has its own id.
 */
package com.lordaza.gogolia.network.models.cartoon

data class CartoonTagCategory(
    val id: String,
    val title: String,
    val tags: List<CartoonTag>
)
