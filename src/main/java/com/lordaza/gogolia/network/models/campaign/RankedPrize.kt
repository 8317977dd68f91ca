/*
 * Pairs a prize with its rank, under an id of its own that is separate from the prize's id.
 */
package com.lordaza.gogolia.network.models.campaign

data class RankedPrize(
    val id: String,
    val rank: Int,
    val prize: Prize
)
