/*
 * Models an authentication reply whose tokens leave only through getCredentials.
 */
package com.lordaza.gogolia.network.models.auth

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
    private val accessToken: String,
    private val refreshToken: String,
    @SerializedName("user") val userData: UserData
) {
    /**
     * Each call builds a new Credentials from both tokens.
     */
    fun getCredentials(): Credentials {
        return Credentials(accessToken, refreshToken)
    }
}
