/*
 * Closed set of RAT tracking events for item info, each passing its parameter up to
 * ItemInfoEvent.RatTrack.
 */
package jp.co.valvilio.ichiba.item.analytics.rat

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent

sealed class RatInfoEvent(param: RatTrackerParam) :
    ItemInfoEvent.RatTrack(param) {
    class BookmarkRatEvent(param: RatTrackerParam) :
        RatInfoEvent(param)
}
