package jp.co.valvilio.ichiba.common.rat.model

import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController

/**
 * Base class for sending RAT tracking events.
 * The values to send are given as a [RatTrackerParam].
 */
abstract class RatTracker {

    /**
     * Track event
     * @param param: [RatTrackerParam] contains all values required to send
     */
    open fun track(param: RatTrackerParam) {
        // flowController is lateinit, so calling track before it is assigned throws. The
        // controller may return a different param than the one given.
        val rp = flowController.processParam(param, this)
        // A null result from the controller drops the event, and send is not called.
        rp?.run(::send)
    }

    abstract fun send(param: RatTrackerParam)

    /**
     * Flow control. To check if can start tracking
     */
    lateinit var flowController: RatTrackerFlowController

    /**
     * Get current pageName
     * @return String?
     */
    abstract val pageName: String?

    /**
     * Get current cookie for tracking
     * @return Cookie
     */
    abstract val cookie: Cookie?

    companion object
}
