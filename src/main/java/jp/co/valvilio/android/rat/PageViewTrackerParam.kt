package jp.co.valvilio.android.rat

import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

open class PageViewTrackerParam : RatTrackerParam(), RatPageViewReferrerRetainer {

    init {
        eventType = "pv"
        setSsc("")
    }

    // A version of 0 is ignored
    override var version: Long
        get() = super.version
        set(value) {
            if (value != 0L) {
                super.version = value
            }
        }

    /**
     * An empty style leaves reslayout unset instead of sending an empty value.
     */
    fun setLayoutStyle(layoutStyle: String) {
        if (layoutStyle.isNotEmpty()) {
            putParam("reslayout", layoutStyle)
        }
    }
}
