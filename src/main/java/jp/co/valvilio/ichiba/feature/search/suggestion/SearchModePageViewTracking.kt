/*
 * Describes a page view of the searchmode page with an empty section. As an object it is
 * stateless, so one instance is shared.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal object SearchModePageViewTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        with(builder) {
            eventType = EventType.PageView
            section = ""
            page = "searchmode"
        }
    }
}
