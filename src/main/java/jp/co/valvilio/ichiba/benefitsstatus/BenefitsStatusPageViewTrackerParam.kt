/*
 * Builds a page view tracker parameter that adds a tap "target_ele" key built from a point name.
 */
package jp.co.valvilio.ichiba.benefitsstatus

import android.text.TextUtils
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter

class BenefitsStatusPageViewTrackerParam : PageViewTrackerParam() {


    fun setPointName(pointName: String) {
        val formattedKey = RatFormatter.buildTrackingKey(
            pointName,
            "",
            TransitionTrackerParam.RatTransitionTrackerActionType.TAP.action,
            null
        )
        // If the built key is empty, no "target_ele" parameter is added.
        if (!TextUtils.isEmpty(formattedKey)) {
            putParam("target_ele", formattedKey)
        }
    }
}
