/*
 * Builds an async event for the searchmode page with the app top as referrer. The brand suggestion
 * id and keyword are attached as a custom parameter through BrandSuggestIdParams.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal class SearchModeAsyncTracking(
    private val id: String,
    private val keyword: String,
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        with(builder) {
            eventType = EventType.Async
            referrer = "top:app_top"
            section = ""
            page = "searchmode"
            customParameter(BrandSuggestIdParams(id, keyword))
        }
    }
}
