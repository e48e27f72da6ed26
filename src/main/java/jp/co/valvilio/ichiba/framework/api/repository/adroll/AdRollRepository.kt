/*
 * Declares the contract for sending one AdRoll tracking request, returning nothing.
 */
package jp.co.valvilio.ichiba.framework.api.repository.adroll

import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam

interface AdRollRepository {
    suspend fun sendAdRollTracking(param: AdRollTrackingParam)
}
