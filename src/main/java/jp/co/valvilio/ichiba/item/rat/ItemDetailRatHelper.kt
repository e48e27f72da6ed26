/*
 * Helpers for RAT tracking on the item detail screen. They build a transition param for an item
 * click, map a previous-screen id to a page name, merge a transition param into the page-view
 * param, and add an rtg value taken from a URL. They share state only through static values on
 * ItemDetailMainFragmentViewModel.
 */
package jp.co.valvilio.ichiba.item.rat

import android.net.Uri

import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel

fun buildItemClickTransitionParam(
    actionType: TransitionTrackerParam.RatTransitionTrackerActionType,
    clickTrackerParam: ItemClickTrackerParam,
): TransitionTrackerParam {
    return RatUtils.fromItemClick(clickTrackerParam).apply {
        // The ids and names are crossed: fullSectionId takes sectionName ("shop") and
        // fullSectionName takes sectionId, the item page type. The target element is always the
        // cart-add popup.
        setSectionTarget(object : RatFullSectionTrackable {
            override val sectionId: String = ItemDetailMainFragmentViewModel.itemPageType

            override val sectionName: String = "shop"

            override val fullSectionId: String = sectionName

            override val fullSectionName: String = sectionId
        }, actionType, TransitionTrackerParam.TargetElementType.CART_ADD_POPUP)
    }
}

// Maps the page id of the previous screen to the RAT page name
fun Int?.toRatPageId(): String? = when (this) {
    // Ids are not listed in numeric order. A null or unlisted id falls to the default branch,
    // which appends searchEventType to the search event-status name when that value is non-empty
    // and otherwise returns the plain item page name.
    1 -> "wi_ich_androidapp_item_bookmark"
    2 -> "wi_ich_androidapp_item_ranking"
    3 -> "wi_ich_androidapp_item_recommend"
    4 -> "wi_ich_androidapp_item_search"
    16 -> "wi_ich_androidapp_item_search_hybrid"
    5 -> "wi_ich_androidapp_item_cpc"
    14 -> "wi_ich_androidapp_item_search_genreThumbnail"
    6 -> "wi_ich_androidapp_inshopsearch"
    15 -> "wi_ich_androidapp_item_search_inshopitems"
    7 -> "wi_ich_androidapp_item_search_voice"
    8 -> "wi_ich_androidapp_item_bookmark_home"
    9 -> "wi_ich_androidapp_item_browsing"
    22 -> "wi_ich_androidapp_item_buy_again"
    10 -> "wi_ich_androidapp_item_browsing_home"
    12 -> "wi_ich_androidapp_item_ranking_home"
    11 -> "wi_ich_androidapp_item_purchase"
    18 -> "wi_ich_androidapp_item_ranking_genretop"
    20 -> "wi_ich_androidapp_item_roomfeed"
    21 -> "wi_ich_androidapp_shop_ranking"
    31 -> "wi_ich_androidapp_itemshoptab_bigbanner"
    else -> if(ItemDetailMainFragmentViewModel.searchEventType.isNotEmpty()) {
        "wi_ich_androidapp_item_search_eventStatus" + ItemDetailMainFragmentViewModel.searchEventType
    } else {
        "wi_ich_androidapp_item"
    }
}

fun ItemDetailTrackerParam.mergeTransitionTracker(param: TransitionTrackerParam?) =
    this.apply {
        // The event type is set to pv even when param is null.
        eventType = "pv"

        param?.let {
            // The page and the referrer come with the params (pgn, ref).
            appendParams(it)
            mergeCustomParams(it)
            mergeConversionParams(it)
        }
    }

fun TransitionTrackerParam.addRtgIfAvailable(url: String?) =
    this.also {
        // Adds rtg only when url is non-null and has an rtg query parameter. The same param is
        // returned either way, so calls can chain.
        url?.let { Uri.parse(it).getQueryParameter("rtg") }?.let { rtgParam ->
            it.putCustomString("rtg", rtgParam)
        }
    }
