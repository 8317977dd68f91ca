/*
 * Gson adapter that converts Date to and from an ISO-8601 timestamp carrying a zone offset.
 */
package com.lordaza.gogolia.network.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes Date as an ISO-8601 string ("2021-05-01T10:00:00+00:00"); null stays null.
 */
class IsoDateAdapter : TypeAdapter<Date>() {
    /**
     * A new formatter is made per call because SimpleDateFormat is not thread-safe. Locale.US
     * keeps the digits Latin whatever the device locale.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(format().format(value))
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // parse throws ParseException for text not matching the pattern, e.g. a timestamp with no
        // offset such as "2021-05-01T10:00:00".
        return format().parse(reader.nextString())
    }
}
