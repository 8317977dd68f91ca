/*
 * Carries when the phone OTP expires, parsed from validUntil into a Date.
 */
package com.lordaza.gogolia.network.models.auth

import com.google.gson.annotations.SerializedName
import java.util.Date

data class VerifyPhoneResponse(@SerializedName("validUntil") val otpExpireDate: Date)
