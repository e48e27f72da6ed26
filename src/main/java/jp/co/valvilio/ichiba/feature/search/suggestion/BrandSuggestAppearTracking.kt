/*
 * Records that a brand official shop suggestion was shown. It sets an appear event with the query
 * and a brand-suggest component id, then nests the shown value and query as a custom parameter
 * built by BrandSuggestValueParams.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists

internal class BrandSuggestAppearTracking(
    private val query: String?,
    private val value: String,
) :
    (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        with(builder) {
            eventType = EventType.Appear
            targetElement =
                TrackingUtil.createTargetElement("brandOfficialShop_Suggest", actionType = ActionType.Appear.value)
            putIfExists("sq", query)
            putIfExists("compid", gsonArrayOf("brand-suggest"))
            // The builder receives the BrandSuggestValueParams instance, which writes its
            // brandSuggest object into the CustomParameter it is given.
            customParameter(BrandSuggestValueParams(value, query))
        }
    }
}
