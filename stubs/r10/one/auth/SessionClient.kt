// Stand-in for the sign-in SDK's session client (the class behind AuthSessionManager that
// AuthClientConfig.build makes). The login service is a sign-in service and is not rebuilt
// (DEVELOPERS.md): this client keeps the settings it is built with, stores no session and starts no
// sign-in UI. Without a stored session it asks for mediation (MediationRequiredError), as the SDK
// does; a pending session from a mediation is not redeemed, since no sign-in server issues one.
package r10.one.auth

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.AuthSessionManager
import unnamed.MessageCode
import unnamed.PresenceConfig
import unnamed.TelemetryTracerContainer

internal class SessionClient(
    val context: Context,
    val clientId: String,
    val timeoutSeconds: Double,
    val configurationSource: ConfigurationSource,
    val clientSettings: PresenceConfig,
    val httpClient: HttpClient,
    val telemetryTracer: TelemetryTracerContainer,
) : AuthSessionManager {

    override val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val sessionId: String
        get() = clientId

    override val sessionState: TelemetryTracerContainer
        get() = telemetryTracer

    override suspend fun startSession(request: SessionRequest): AuthSession =
        throw MediationRequiredError(MessageCode.IDMR0001, "No stored session: sign-in is required")

    override suspend fun startMediation(request: SessionRequest, activity: FragmentActivity, options: MediationOptions?) {
        // No sign-in UI in this build.
    }

    override suspend fun completeSession(pendingSession: PendingSession): AuthSession =
        throw MediationRequiredError(MessageCode.IDMR0002, "No sign-in server to complete the session")
}
