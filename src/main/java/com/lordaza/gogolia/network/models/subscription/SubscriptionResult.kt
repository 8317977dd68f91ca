/*
 * Holds a subscription outcome, with every field nullable so any may be absent.
 */
package com.lordaza.gogolia.network.models.subscription

import java.util.Date

data class SubscriptionResult (
    val id: String? = null,
    val subscriptionPlanId: String? = null,
    val token: String? = null,
    val validUntil: Date? = null
)
