/*
 * Maps a generic four-item JSON reply onto mostly nullable fields.
 */
package com.lordaza.gogolia.network.models.auth

import com.google.gson.annotations.SerializedName

class FuckingGeneralResponse {
    @SerializedName("m_Item1")
    var mItem1: Boolean? = null

    @SerializedName("m_Item2")
    var mItem2: String? = null

    @SerializedName("m_Item3")
    var mItem3: Boolean? = null

    /**
     * Unlike the others, stays true when the key is absent.
     */
    @SerializedName("m_Item4")
    var mItem4 = true
}
