/*
 * Describes landing-screen entries, each with an id and a title; a Slider holds Banner values and
 * a CartoonCollection holds CartoonPreview items.
 */
package com.lordaza.gogolia.network.models.cartoon

/**
 * Sealed, so a when over an entry can cover all three kinds without an else branch.
 */
sealed class LandingEntry {
    abstract val id: String
    abstract val title: String

    data class Banner(
        override val id: String,
        override val title: String,
        val poster: String,
        val link: String,
    ): LandingEntry()

    data class Slider(
        override val id: String,
        override val title: String,
        val items: List<Banner>,
    ): LandingEntry()

    data class CartoonCollection(
        override val id: String,
        override val title: String,
        val items: List<CartoonPreview>,
    ): LandingEntry()
}
