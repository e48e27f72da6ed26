/*
 * Helper functions that prepare RAT tracking parameters for the item page. They copy the rtg query
 * value from a URL, build a cart-add-popup transition parameter, fold a transition parameter into
 * an item page view, and map a pattern code to a screen name.
 */
package jp.co.valvilio.ichiba.item.analytics.rat

import android.net.Uri
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel

fun TransitionTrackerParam.withRtgFromUrl(url: String?): TransitionTrackerParam {
    // A null url, or a url without rtg, leaves the receiver untouched, and it is returned either
    // way so calls can chain.
    val rtg = url?.let { Uri.parse(it).getQueryParameter("rtg") }
    rtg?.let {
        putCustomString("rtg", it)
    }
    return this
}

fun cartAddPopupParam(
    actionType: TransitionTrackerParam.RatTransitionTrackerActionType,
    clickTrackerParam: ItemClickTrackerParam
): TransitionTrackerParam {
    val eventNameConverter = RatUtils.fromItemClick(clickTrackerParam)
    // Anonymous section whose full id is fixed to shop and whose full name is the view model's
    // item page type, read when this function runs.
    val section = object : RatFullSectionTrackable {
        override val sectionName: String get() = fullSectionId

        override val sectionId: String get() = fullSectionName

        override val fullSectionId: String = "shop"

        override val fullSectionName: String = ItemDetailMainFragmentViewModel.itemPageType
    }

    eventNameConverter.setSectionTarget(
        section,
        actionType,
        TransitionTrackerParam.TargetElementType.CART_ADD_POPUP
    )
    return eventNameConverter
}

fun ItemDetailTrackerParam.applyTransitionParams(param: TransitionTrackerParam?):
    ItemDetailTrackerParam {
    val self = this
    // The event type is forced to pv even when param is null, and only a non-null param has its
    // params, custom params and conversion params copied in.
    self.eventType = "pv"
    param?.run {
        self.appendParams(this)
        self.mergeCustomParams(this)
        self.mergeConversionParams(this)
    }
    return self
}

fun patternToScreenName(pattern: Int?): String {
    // Each listed code maps to a fixed screen name. Null or any other code falls back to the base
    // name, or, when searchEventType is set, to the eventStatus name with that value appended:
    // null with searchEventType X gives wi_ich_androidapp_item_search_eventStatusX.
    return when (pattern) {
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
        else ->
            if (ItemDetailMainFragmentViewModel.searchEventType.isEmpty()) {
                "wi_ich_androidapp_item"
            } else {
                "wi_ich_androidapp_item_search_eventStatus" +
                    ItemDetailMainFragmentViewModel.searchEventType
            }
    }
}
