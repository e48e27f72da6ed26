// Stand-in for the sign-in SDK's session (the sign-in SDK is a sign-in service and is not rebuilt):
// the session of a member who signed in on the stand-in's sign-in page
// (SignInActivity). It holds the member's access token and refresh token from the shop server's token
// API (MemberTokenApi: engine/token) and an ID token that names the member. Refreshing asks the token
// API for new tokens; invalidating ends it here, logging out ends it at the server too. Of the
// artifacts it hands out the member's exchange tokens only, from the token API's artifact endpoint
// (MemberTokenApi.artifacts); no cookies.
package r10.one.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import r10.one.auth.idtoken.IDToken
import unnamed.JsonParamsBuilder
import unnamed.MessageCode
import unnamed.TelemetryTracerContainer
import unnamed.encodeBase64UrlSafe
import unnamed.getSecondsLeft
import unnamed.getTtlPercentageLeft

internal class MemberSession(
    private val request: SessionRequest,
    private val tokenApi: MemberTokenApi,
    @Volatile private var grant: MemberTokenApi.Grant,
    private val idToken: IDToken,
    private val telemetryTracer: TelemetryTracerContainer,
) : AuthSession {

    @Volatile
    private var invalidated = false

    /** The member's access token: what the member APIs take as the RAE token. */
    val accessToken: Token
        get() = grant.access

    override fun getTelemetryTracer(): TelemetryTracerContainer = telemetryTracer

    override fun getRequest(): SessionRequest = request

    override fun isValid(): Boolean = !invalidated && grant.access.getSecondsLeft() > 0

    override fun isExpired(): Boolean = !isValid()

    override fun isExpiringWithin(seconds: Long): Boolean = grant.access.getSecondsLeft() < seconds

    override fun hasRemainingLifetime(percentage: Double): Boolean =
        isValid() && grant.access.getTtlPercentageLeft() >= percentage

    override fun invalidate() {
        invalidated = true
    }

    override fun getIdToken(): IDToken = idToken

    override suspend fun sendRequest(request: JsonParamsBuilder): ArtifactResponse {
        val artifacts = request.toJsonObject()
        if (artifacts.keys != setOf("tokens::exchange")) {
            throw UnsupportedArtifactTypeError(
                MessageCode.IDUA0001,
                "The stand-in sign-in gives exchange tokens only",
                artifacts.keys - "tokens::exchange",
            )
        }
        val answer = withContext(Dispatchers.IO) { tokenApi.artifacts(grant.access.getValue(), artifacts.toString()) }
        return ArtifactResponse.parse(answer.toString(), request)
    }

    override suspend fun refresh() {
        if (invalidated) {
            throw InvalidSessionError(MessageCode.IDIS0001, "The session has ended")
        }
        grant = withContext(Dispatchers.IO) { tokenApi.refresh(grant.refresh) }
    }

    override suspend fun logout() {
        invalidate()
        withContext(Dispatchers.IO) { runCatching { tokenApi.cancel(grant.access.getValue()) } }
    }

    override suspend fun ensureValid() {
        if (!isValid()) {
            throw InvalidSessionError(MessageCode.IDIS0002, "The session has ended or expired")
        }
    }

    companion object {
        /** An unsigned ID token (header.payload.signature) whose subject and user name are the member's user name. */
        fun idTokenOf(userName: String): IDToken {
            val payload = JSONObject()
                .put("sub", userName)
                .put("preferred_username", userName)
                .put("iat", (System.currentTimeMillis() / 1000).toString())
            return IDToken(
                listOf("{\"alg\":\"none\"}", payload.toString(), "unsigned")
                    .joinToString(".") { encodeBase64UrlSafe(it.toByteArray()) }
            )
        }
    }
}
