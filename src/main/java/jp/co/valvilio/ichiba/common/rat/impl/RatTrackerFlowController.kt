package jp.co.valvilio.ichiba.common.rat.impl

import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

/**
 * Interface for [RatTracker] to get convert parameters before start tracking
 */
interface RatTrackerFlowController {
    /**
     * Get the tracking param before tracking. [RatTracker] will track the returned param if it is not null.
     *
     * @return [RatTrackerParam]
     * @param param: [RatTrackerParam] Parameters that is prepared by [RatTracker].
     * @param ratTracker: [RatTracker] requested this tracking.
     */
    fun processParam(param: RatTrackerParam, ratTracker: RatTracker): RatTrackerParam?
}
