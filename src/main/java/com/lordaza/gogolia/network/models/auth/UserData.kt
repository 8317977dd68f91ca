/*
 * Holds a user's id, with phone and display name possibly null.
 */
package com.lordaza.gogolia.network.models.auth

data class UserData(
    val id: String,
    val phone: String?,
    val displayName: String?
)
