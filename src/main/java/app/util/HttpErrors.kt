/*
 * Extracts a user-facing message from a Retrofit HTTP failure, as the app's Resource error type.
 */
package app.util

import com.google.gson.JsonParser
import com.lordaza.gogolia.network.models.Resource
import retrofit2.HttpException

/**
 * Turns a non-2xx answer into Resource.Error: the server's own "message" (or "Message") from the
 * error body when it sent one, else the generic server message with the status code.
 */
fun parseHttpError(exception: HttpException): Resource.Error {
    // Any failure inside runCatching yields null and so selects the fallback text with the status
    // code. Such failures include a missing or non-JSON body, a body that is not an object,
    // neither key being present, or a non-string value.
    val message = runCatching {
        val body = JsonParser.parseString(exception.response()?.errorBody()?.string()).asJsonObject
        (body.get("message") ?: body.get("Message")).asString
    }.getOrNull()
    return Resource.Error(message ?: "خطا در اتصال به سرور (${exception.code()})")
}
