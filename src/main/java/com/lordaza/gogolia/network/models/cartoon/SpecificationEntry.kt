/*
 * Holds one title and value pair, both plain text, for a specification list.
 */
package com.lordaza.gogolia.network.models.cartoon

data class SpecificationEntry(
    val title: String,
    val value: String
)
