/*
 * Tracker parameters whose constructor presets event type "async" and sets ssc to an empty string.
 */
package jp.co.valvilio.android.rat

import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

class AsyncTrackerParam : RatTrackerParam() {
    init {
        eventType = "async"
        setSsc("")
    }
}
