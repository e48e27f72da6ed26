/*
 * Declares suspending tracking operations: one sends a tracking parameter and returns nothing, and
 * four fetch a cookie or string identifiers wrapped in Result.
 */
package jp.co.valvilio.ichiba.framework.api.repository.tracking

import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

interface TrackingRepository {

    suspend fun sendTrackingCatching(param: TrackingParam)

    suspend fun getRpCookie(): Result<Cookie>

    suspend fun getDeviceIdentifier(): Result<String>

    suspend fun getGuid(): Result<String>

    suspend fun generatePageId(): Result<String>
}
