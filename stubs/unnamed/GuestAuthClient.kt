// Stand-in for the sign-in SDK's guest auth client (no file in the tree): the client whose token
// client SessionManagerImpl asks for its RAE token. The sign-in SDK is not rebuilt (DEVELOPERS.md)
// and no guest sign-in server is here: its token client answers that sign-in is required.
package unnamed

import android.content.Context
import r10.one.auth.MediationRequiredError
import r10.one.auth.Token

class GuestAuthClient(
    private val context: Context,
    private val sessionProvider: SessionProvider2,
) : AuthClient {
    override fun createApiClient(): TokenListener = object : TokenListener {
        override suspend fun mediate(mediation: SessionMediation): Result<Token> =
            Result.failure(MediationRequiredError(MessageCode.IDMR0004, "No guest sign-in in this build"))

        override fun getDescriptor(): KeyValueSource<out Token> = object : KeyValueSource<Token> {
            override val key: String = "guest.token"
            override val value: String = "Guest token"
        }
    }
}
