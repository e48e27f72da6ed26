/*
 * Tracker parameters for item detail with event type appear; setTargetElement adds target_ele only
 * for non-empty values.
 */
package jp.co.valvilio.ichiba.viewmodels.item.models

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

class ItemDetailAppearTrackerParam: RatTrackerParam() {
    init {
        eventType = "appear"
    }

    fun setTargetElement(target: String?) {
        if (!target.isNullOrEmpty()) {
            putParam("target_ele", target)
        }
    }
}
