/*
 * Describes a subscription plan that Gson reads from capitalized JSON keys, with the limited-offer
 * window and registration date kept as raw strings.
 */
package com.lordaza.gogolia.network.models.subscription

import com.google.gson.annotations.SerializedName

/**
 * Kotlin defaults apply only when code calls the constructor; Gson can create the object without
 * running it, leaving absent numeric keys at zero and absent object keys null.
 */
data class PlanPackage(
    @SerializedName(value = "ID")
    val id: Int = 0,
    @SerializedName(value = "Priority")
    val priority: Int = 0,
    @SerializedName(value = "PakageTitle")
    val pakageTitle: String,
    @SerializedName(value = "PakageImage")
    val pakageImage: String,
    @SerializedName(value = "Days")
    val days: Int = 0,
    @SerializedName(value = "Price")
    val price: Int = 0,
    @SerializedName(value = "SalePercent")
    val salePercent: Int = 0,
    @SerializedName(value = "IsLimited")
    val isLimited: Boolean? = null,
    @SerializedName(value = "Limited_From")
    val limitedFrom: String? = null,
    @SerializedName(value = "Limited_To")
    val limitedTo: String? = null,
    @SerializedName(value = "IsActive")
    val isActive: Boolean? = null,
    @SerializedName(value = "RegDate")
    val regDate: String? = null
)
