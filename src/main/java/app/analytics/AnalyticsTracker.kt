package app.analytics

/**
 * Records named events, optionally with an ordered list of key-value parameters.
 */
interface AnalyticsTracker {
    fun trackEvent(event: String)
    fun trackEventWithParams(event: String, params: List<Pair<String, Any>>)

    /** The story screen's form: the event with its properties. */
    fun logEvent(event: String, properties: Map<String, Any>) = trackEventWithParams(event, properties.toList())
}
