/*
 * Immutable value holder; equality and hashCode compare all four fields.
 */
package com.lordaza.gogolia.network.models.app

data class HomeItem(
    val id: String,
    val poster: String,
    val link: String,
    val spanSize: Int
)
