/*
 * Declares suspending tracking operations: fetching a cookie, creating a page id, reading device
 * and guid identifiers, and sending an event.
 */
package jp.co.valvilio.ichiba.framework.api.service.tracking

import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

interface TrackingService {

    suspend fun getRpCookie(): Cookie?

    suspend fun generatePageId(): String?

    suspend fun getDeviceIdentifier(): String?

    suspend fun getGuid(): String?

    suspend fun sendTracking(param: TrackingParam)
}
