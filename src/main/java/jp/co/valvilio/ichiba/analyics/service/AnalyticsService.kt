/*
 * Declares the single entry point callers use to report an analytics event.
 */
package jp.co.valvilio.ichiba.analyics.service

import jp.co.valvilio.ichiba.analyics.core.event.Event

interface AnalyticsService {

    /**
     * Track analytics event.
     */
    fun track(
        event: Event
    )
}
