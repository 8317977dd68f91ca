/*
 * Mutable Gson model read from JSON with capitalized keys.
 */
package com.lordaza.gogolia.network.models.app

import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves id and priority at 0.
 */
class ReportBugItem {
    @SerializedName("ID")
    var id = 0

    @SerializedName("Priority")
    var priority = 0

    @SerializedName("Title")
    var title: String? = null

    /**
     * Nullable, so a missing key stays null rather than false.
     */
    @SerializedName("IsHidden")
    var isHidden: Boolean? = null
}
