/*
 * Describes a tap on a brand official shop suggestion on the searchmode page as a click event. The
 * event carries the link's destination URL, the item's query and the brand-suggest component id.
 */
package jp.co.valvilio.ichiba.feature.search.suggestion

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.SuggestionItem

/**
 * Every value comes from the tapped LinkItem, so each tap needs its own instance.
 */
internal class BrandSuggestTransitionTracking(private val linkItem: SuggestionItem.LinkItem) :
    (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        with(builder) {
            eventType = EventType.Click
            page = "searchmode"
            targetElement = "brandOfficialShop_Suggest.Tap"
            url = linkItem.link.url
            putIfExists("sq", linkItem.query)
            putIfExists("compid", gsonArrayOf("brand-suggest"))
        }
    }
}
