/*
 * Wraps the user records found under the JSON key AllUsers.
 */
package com.lordaza.gogolia.network.models.app

import com.google.gson.annotations.SerializedName

class UserInfoList {
    /**
     * Null when the key is absent and empty for an empty array.
     */
    @SerializedName("AllUsers")
    var allUsers: List<UserInfo>? = null
}
