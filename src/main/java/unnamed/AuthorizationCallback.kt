/*
 * Declares a failure callback that receives the token response together with its
 * AuthorizationError.
 */
package unnamed

import r10.one.auth.AuthorizationError

interface AuthorizationCallback {
    fun onFailure(response: TokenResponse, cause: AuthorizationError)
}
