// Stand-in for the sign-in SDK's session client (the class behind AuthSessionManager that
// AuthClientConfig.build makes). The login service is a sign-in service and is not rebuilt:
// this client keeps the settings it is built with and stores no session, so without
// one it asks for mediation (MediationRequiredError), as the SDK does. A mediation opens the
// stand-in's sign-in page (SignInActivity) on the sign-in server setting (serviceUrl: the shop
// server's token API); completing the pending session that the page gives redeems its refresh token
// there for the member's session (MemberSession). It grants nothing else.
package r10.one.auth

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import r10.one.auth.idtoken.IDToken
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

    /** The sign-in server: the service URL the client was built with. */
    private val serverUrl: String
        get() = (configurationSource as? ConfigurationSource.UrlProvider)?.baseUrl.orEmpty()

    override suspend fun startSession(request: SessionRequest): AuthSession =
        throw MediationRequiredError(MessageCode.IDMR0001, "No stored session: sign-in is required")

    override suspend fun startMediation(request: SessionRequest, activity: FragmentActivity, options: MediationOptions?) {
        activity.startActivity(
            Intent(activity, SignInActivity::class.java)
                .putExtra(SignInActivity.EXTRA_REQUEST, request)
                .putExtra(SignInActivity.EXTRA_SERVER, serverUrl)
                .putExtra(SignInActivity.EXTRA_CLIENT, clientId)
        )
    }

    override suspend fun completeSession(pendingSession: PendingSession): AuthSession =
        withContext(Dispatchers.IO) {
            val tokenApi = MemberTokenApi(serverUrl, clientId)
            MemberSession(
                pendingSession.request,
                tokenApi,
                tokenApi.refresh(pendingSession.refreshToken.getValue()),
                IDToken(pendingSession.idToken),
                telemetryTracer,
            )
        }
}
