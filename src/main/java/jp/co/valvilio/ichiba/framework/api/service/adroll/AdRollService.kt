/*
 * Declares the one suspending call that sends AdRoll tracking data.
 */
package jp.co.valvilio.ichiba.framework.api.service.adroll

import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam

interface AdRollService {
    suspend fun sendAdRollTracking(param: AdRollTrackingParam)
}
