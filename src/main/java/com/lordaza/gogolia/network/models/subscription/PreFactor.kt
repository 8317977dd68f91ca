/*
 * Holds a pre-purchase invoice read by Gson. The @SerializedName strings, not the property names,
 * must match the JSON keys exactly, so properties can be renamed but the keys cannot.
 */
package com.lordaza.gogolia.network.models.subscription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON then keep these defaults: bankGatewayType stays 1, and the numeric amounts
 * stay 0.
 */
data class PreFactor(
    @SerializedName("Result")
    var result: Boolean? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("PayPrice")
    var payPrice: Int = 0,
    @SerializedName("PakageName")
    var packageName: String? = null,
    @SerializedName("PakagePrice")
    var packagePrice: Int = 0,
    @SerializedName("PakageDays")
    var packageDays: Int = 0,
    @SerializedName("DiscountPercent")
    var discountPercent: Int = 0,
    @SerializedName("DiscountPrice")
    var discountPrice: Int = 0,
    @SerializedName("GiftDays")
    var giftDays: Int = 0,
    @SerializedName("PreCreidit")
    var preCredit: Int = 0,
    @SerializedName("LastCreidit")
    var lastCredit: Int = 0,
    @SerializedName("BazzarPakageID")
    var bazzarPackageID: String? = null,
    @SerializedName("BankGetwayType")
    var bankGatewayType: Int = 1,
    ) : Serializable
