package jp.co.valvilio.android.rat

import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

open class PageViewTrackerParam : RatTrackerParam(), RatPageViewReferrerRetainer {

    init {
        eventType = "pv"
        ssc = ""
    }

    // A version of 0 is ignored
    override fun setVersion(value: Long) {
        if (value != 0L) {
            super.setVersion(value)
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

    /**
     * Returns the base value unchanged.
     */
    override fun getVersion(): Long {
        return super.getVersion()
    }
}
