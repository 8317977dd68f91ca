/*
 * Filter categories, each carrying a fixed integer code in value.
 */
package com.lordaza.gogolia.network.models.story

enum class FilterType(val value:Int) {
    AGE(1),
    KEYWORD(2),
    SUBJECT(3),
    GENRE(4)
}
