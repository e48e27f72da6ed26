/*
 * Builds the click-tracking parameters that are sent when a medama category is tapped.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.medama

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam

object MedamaCategoryUtil {

    /**
     * The itemid array holds one shopId/itemId entry. A null id prints as the text null, so shopId
     * 12 with itemId null gives "12/null".
     */
    fun buildTrackerParam(itemId: Int?, shopId: Int?, url: String?): TransitionTrackerParam {
        val param = TransitionTrackerParam()
        param.eventType = "click"
        param.putJsonArray("itemid", "[\"$shopId/$itemId\"]")
        param.setUrl(url)
        param.setTargetElement("medama_category.Tap")
        return param
    }
}
