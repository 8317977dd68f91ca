/*
 * Holds a campaign's start and end dates and works out its status from the current clock on every
 * read, so results change over time.
 */
package com.lordaza.gogolia.network.models.campaign

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PeriodDate(
    @SerializedName("start_date") val startDate: Date,
    @SerializedName("end_date") val endDate: Date,
) {
    /**
     * Strictly after start, so exactly at startDate this is still false.
     */
    val isStarted: Boolean
        get() = Date().compareTo(startDate) > 0

    val isFinished: Boolean
        get() = Date().compareTo(endDate) > 0

    val isActive: Boolean
        get() = isStarted && !isFinished
}
