/*
 * Fills a tracking builder with a click event for a tapped autocomplete suggestion, adding the
 * current query under "sq".
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Implementing the function type lets an instance be passed wherever a builder-configuring lambda
 * is expected.
 */
internal class AutocompleteTapTracking(private val query: String?) : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        with(builder) {
            eventType = EventType.Click
            targetElement = "autocomplete_suggestion.Tap"
            putIfExists("sq", query)
        }
    }
}
