/*
 * Declares the tracker contract; every call except isSandboxMode suspends, so callers need a
 * coroutine.
 */
package jp.co.valvilio.ichiba.framework.adjust

import android.content.Context

interface AdjustTracker {
    suspend fun sendTracking(param: AdjustTrackingParam)

    suspend fun refreshExternalId(externalId: String)
    suspend fun getAdjustAdid(): String?
    fun isSandboxMode(context: Context): Boolean
}
