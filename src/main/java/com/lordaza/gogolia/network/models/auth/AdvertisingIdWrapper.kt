/*
 * Bundles a string id and display name with an AdvertisingID, all kept private.
 */
package com.lordaza.gogolia.network.models.auth

import com.lordaza.gogolia.network.models.marketing.AdvertisingID

class AdvertisingIdWrapper(
    private val id: String,
    private val displayName: String,
    private val other: AdvertisingID
)
