// Stand-in for the sign-in SDK's guest auth client (no file in the tree): the client whose token
// client SessionManagerImpl asks for its RAE token. The sign-in SDK is not rebuilt:
// its token client hands out the access token of the signed-in member's session (the stand-in
// sign-in's MemberSession, from the shop server's token API); with no session, sign-in is required
// (no guest sign-in here; guests' calls take the app's own client-credentials token).
package unnamed

import android.content.Context
import r10.one.auth.MediationRequiredError
import r10.one.auth.MemberSession
import r10.one.auth.Token

class GuestAuthClient(
    private val context: Context,
    private val sessionProvider: AuthSessionProvider,
) : AuthClient {
    override fun createApiClient(): TokenListener = object : TokenListener {
        override suspend fun mediate(mediation: SessionMediation): Result<Token> =
            (sessionProvider.session as? MemberSession)?.let { Result.success(it.accessToken) }
                ?: Result.failure(MediationRequiredError(MessageCode.IDMR0004, "No member signed in"))

        override fun getDescriptor(): KeyValueSource<out Token> = object : KeyValueSource<Token> {
            override val key: String = "guest.token"
            override val value: String = "Guest token"
        }
    }
}
