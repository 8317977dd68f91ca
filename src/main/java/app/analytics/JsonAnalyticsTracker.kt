/*
 * Splits an event name on '/' and joins all segments but the first with the parameter values. The
 * result is one list, which toJson folds into nested JSON. Parameter keys are left out. trackEvent
 * sends an event through trackEventWithParams with no parameters.
 */
package app.analytics

class JsonAnalyticsTracker : AnalyticsTracker {

    override fun trackEvent(event: String) {
        trackEventWithParams(event, emptyList())
    }

    override fun trackEventWithParams(event: String, params: List<Pair<String, Any>>) {
        val path = event.split('/')
        val segments = path.first()
        val rest = path.drop(1)
        // For "a/b/c" with param x=1 this gives ["b","c",1], which toJson turns into
        // {"b":{"c":"1"}}.
        val values = rest + params.map { it.second }
        val keyValuePairs = values.toJson()
    }

    /**
     * Recursive function to convert params data into json format
     */
    fun List<Any>.toJson(): String? {
        // Each element but the last becomes a key wrapping the rest, and the last becomes a quoted
        // value; an empty list gives null.
        return when(this.size) {
            0 -> null
            1 -> "\"" + this.first() + "\""
            else -> {
                val key = this.first()
                "{\"" + key + "\":" + this.drop(1).toJson() + "}"
            }
        }
    }
}
