/*
 * Each call builds a new JsonAnalyticsTracker and ignores both the scope and the parameters.
 */
package app.di

import app.analytics.JsonAnalyticsTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AnalyticsTrackerDef: (Scope, DefinitionParameters) -> JsonAnalyticsTracker = { it, it2 -> JsonAnalyticsTracker() }
