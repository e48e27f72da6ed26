/*
 * Item info events that carry a RAT tracker param; bookmark is the only subtype.
 */
package jp.co.valvilio.ichiba.item.rat

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent

sealed class RatInfoEvent(param: RatTrackerParam) : ItemInfoEvent.RatTrack(param) {
    // Bookmark
    class BookmarkRatEvent(param: RatTrackerParam) : RatInfoEvent(param)
}
