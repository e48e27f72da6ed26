/*
 * Delegates to checkScope with the RAE scope name and the requested scope set.
 */
package unnamed

import r10.one.auth.internal.oauth2.OAuth2TokenResponse

internal fun OAuth2TokenResponse.putRaeScope(requestedScope: Set<String>) {
    checkScope("RAE", requestedScope)
}
