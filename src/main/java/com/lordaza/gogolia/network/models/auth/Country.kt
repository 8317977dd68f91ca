/*
 * Maps a country JSON record onto mutable fields.
 */
package com.lordaza.gogolia.network.models.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing keys stay 0 or null; the English name, typed Any?, takes
 * any JSON value.
 */
data class Country(
    @SerializedName("ID")
    var id: Int = 0,
    @SerializedName("Country_Priority")
    var countryPriority: Int = 0,
    @SerializedName("Country_name_FA")
    var countryNameFA: String? = null,
    @SerializedName("Country_name_EN")
    var countryNameEN: Any? = null,
    @SerializedName("Country_Code")
    var countryCode: String? = null
)
