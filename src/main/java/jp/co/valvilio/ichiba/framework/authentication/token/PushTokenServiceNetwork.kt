/*
 * Gets a push access token by turning PushManager's callback-based fetch into a suspend call. When
 * a user is logged in, it adds an exchange token from the session.
 */
package jp.co.valvilio.ichiba.framework.authentication.token

import com.valvilio.tech.mobile.push.PushManager
import com.valvilio.tech.mobile.push.model.PushAPIParameters
import jp.co.valvilio.ichiba.framework.api.apic.push.PushAccessTokenGetParam
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PushTokenServiceNetwork(private val sessionManager: SessionManager) :
    PushTokenService {

    override suspend fun getPNPAccessToken(
        tag: String,
        param: PushAccessTokenGetParam
    ): String? {
        // A logged-in user needs an exchange token; without one there is no access token
        val apicToken = if (sessionManager.isLoggedIn()) {
            // For a logged-in user, a missing exchange token returns null before any push request
            // is made. A logged-out user goes on with a null token.
            sessionManager.fetchApicExchangeToken() ?: return null
        } else {
            null
        }

        // The token from the success callback becomes the return value. The exception from the
        // failure callback is thrown to the caller of this suspend function.
        return suspendCoroutine { continuation ->
            val pnpParams = PushAPIParameters(apicToken, param.clientId, param.clientSecret)
            PushManager.instance().fetchAccessTokenWithParameters(
                pnpParams,
                { token -> continuation.resume(token) },
                { exception: Exception -> continuation.resumeWithException(exception) }
            )
        }
    }
}
