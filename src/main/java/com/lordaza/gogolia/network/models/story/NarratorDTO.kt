/*
 * Plain pair of narrator id and name; StoryDTO builds a new one each time narrator is read.
 */
package com.lordaza.gogolia.network.models.story

data class NarratorDTO(
    val id: String,
    val name: String
)
