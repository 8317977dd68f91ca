/*
 * Gson deserializer for the polymorphic LandingEntry. It inspects the raw JSON object, then has
 * the context deserialize that same element as the chosen concrete subclass.
 */
package com.lordaza.gogolia.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.lordaza.gogolia.network.models.cartoon.LandingEntry
import java.lang.reflect.Type

/**
 * Picks the LandingEntry subtype from the entry's shape: no "items" is a Banner, items that carry
 * a "link" make a Slider of banners, other items a CartoonCollection.
 */
class LandingEntryJsonAdapter : JsonDeserializer<LandingEntry> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LandingEntry {
        val items = json.asJsonObject.getAsJsonArray("items")
        val type = when {
            items == null -> LandingEntry.Banner::class.java
            // One item with a link is enough to make the whole entry a Slider. An empty items
            // array has none, so it becomes a CartoonCollection, not a Banner.
            items.any { it.asJsonObject.has("link") } -> LandingEntry.Slider::class.java
            else -> LandingEntry.CartoonCollection::class.java
        }
        return context.deserialize(json, type)
    }
}
