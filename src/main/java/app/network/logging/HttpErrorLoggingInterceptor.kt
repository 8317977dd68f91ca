/*
 * Watches every HTTP exchange. When a response status falls outside the success range, it sends
 * the URL, the status code and a flattened copy of the body to the analytics tracker as an
 * http-error event. The body is read from a cloned buffer, so the response passed back up the
 * chain can still be consumed by its caller.
 */
package app.network.logging

import app.analytics.AnalyticsTracker
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class HttpErrorLoggingInterceptor(
    private val analyticLogger: AnalyticsTracker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Codes 200 to 299 pass through untouched. Any other code that reaches this point is
        // logged.
        if (!response.isSuccessful) {
            try {
                val url: String = response.request().url().toString()
                val code: Int = response.code()
                // A missing body or a failed read both leave message as an empty string.
                var message = response.body()
                    ?.let { readResponseBody(it) }
                    ?: ""

                logHttpError(url = url, code = code, message = message)
            } catch (e: Exception) {
                // Any failure while building or sending the event is printed and swallowed, so the
                // response is still returned.
                e.printStackTrace()
            }
        }
        return response
    }

    private fun readResponseBody(responseBody: ResponseBody): String? {
        return try {
            val source = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            // Cloning lets the text be read without draining the buffer the caller will read from.
            val buffer: Buffer = source.buffer().clone()
            val charset: Charset = Charset.forName("UTF-8")
            // Quotes are dropped and colons become equals signs, so a body of {"a":1} is logged as
            // {a=1}.
            buffer.readString(charset)
                .replace("\"", "")
                .replace(':', '=')
        } catch (e: Exception) {
            null
        }
    }

    private fun logHttpError(
        url: String, code: Int, message: String
    ) {
        analyticLogger.trackEventWithParams(
            event = "http-error", params = listOf(
                "code" to code,
                "url" to url,
                "message" to message
            )
        )
    }
}
