/*
 * Declares the suspending operations to start, mediate and complete an auth session, along with
 * the coroutine scope, optional session id and telemetry state that an implementation exposes.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import r10.one.auth.AuthSession
import r10.one.auth.MediationOptions
import r10.one.auth.PendingSession
import r10.one.auth.SessionRequest

internal interface AuthSessionManager {

    suspend fun startSession(request: SessionRequest): AuthSession

    val scope: CoroutineScope
    val sessionId: String?
    val sessionState: TelemetryTracerContainer

    suspend fun startMediation(request: SessionRequest, activity: FragmentActivity, options: MediationOptions?)
    suspend fun completeSession(pendingSession: PendingSession): AuthSession
}
