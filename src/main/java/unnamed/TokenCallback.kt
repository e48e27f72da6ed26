package unnamed

import r10.one.auth.AuthorizationError

/**
 * Told the outcome of a token request: the response, or the error that stood in its way.
 */
interface TokenCallback {
    fun onTokenResult(response: TokenResponse?, error: AuthorizationError?)
}
