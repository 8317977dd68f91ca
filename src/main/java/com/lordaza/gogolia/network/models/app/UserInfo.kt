/*
 * Mutable Gson model of one user record read from capitalized JSON keys. Every field except
 * deviceTypeID is nullable, so an absent key leaves null there, while deviceTypeID falls back to
 * 0.
 */
package com.lordaza.gogolia.network.models.app

import com.google.gson.annotations.SerializedName

class UserInfo {
    @SerializedName("ID")
    var id: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("Mobile")
    var mobile: String? = null

    /**
     * Typed Any?, so Gson stores whatever shape arrives (a String, a Double for numbers, or a map
     * for objects), and callers must check the type before use.
     */
    @SerializedName("NationalCode")
    var nationalCode: Any? = null

    @SerializedName("Birthday")
    var birthday: Any? = null

    @SerializedName("FirstName")
    var firstName: Any? = null

    @SerializedName("LastName")
    var lastName: Any? = null

    /**
     * A missing key or JSON null stays null, distinct from false.
     */
    @SerializedName("Gender")
    var gender: Boolean? = null

    @SerializedName("ImageUrl")
    var imageUrl: Any? = null

    /**
     * Dates are kept as raw strings and are not parsed here.
     */
    @SerializedName("RegDate")
    var regDate: String? = null

    @SerializedName("LastLoginDate")
    var lastLoginDate: String? = null

    @SerializedName("RegIP")
    var regIP: String? = null

    @SerializedName("DeviceTypeID")
    var deviceTypeID = 0

    @SerializedName("Password")
    var password: String? = null

    @SerializedName("GiftCode")
    var giftCode: String? = null

    @SerializedName("IsActive")
    var isActive: Boolean? = null

    @SerializedName("IsLocked")
    var isLocked: Boolean? = null

    @SerializedName("IsNewsletter")
    var isNewsletter: Boolean? = null
}
