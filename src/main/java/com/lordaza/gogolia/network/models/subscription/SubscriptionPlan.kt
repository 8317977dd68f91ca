/*
 * Describes one subscription plan, exposing its nullable poster and undiscounted price through
 * non-null getters.
 */
package com.lordaza.gogolia.network.models.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionPlan(
    val id: String,
    val name: String,
    val description: String? = null,
    val code: String,
    val merchantId: String,
    val price: Int,
    val offerDay: Int,
    @SerializedName("poster") private val nullableIcon: String?,
    @SerializedName("priceNoDiscount") private val _priceNoDiscount: Int?
) {
    val iconUrl: String
        get() {
            // A null, empty or whitespace-only poster yields the fixed URL below, so iconUrl is
            // never blank.
            if (nullableIcon.isNullOrBlank()) {
                return "https://s3.storybooks.example/2f93f4cc-4cf6-11eb-ae93-0242ac130002/img_placeholder.png"
            } else {
                return nullableIcon
            }
        }

    /**
     * A missing priceNoDiscount reads as 0, not as price.
     */
    val priceNoDiscount: Int
        get() = _priceNoDiscount ?: 0
}
