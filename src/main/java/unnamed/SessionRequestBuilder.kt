/*
 * Mutable builder for SessionRequest. Most fields are public vars, while scopes and the legacy
 * credential are set only through their setters. populateFrom copies an existing request into the
 * builder, and build turns the raw token strings back into IDToken objects. The constructor is
 * @PublishedApi internal, so outside code reaches it only through public inline functions in this
 * module.
 */
package unnamed

import r10.one.auth.ClientAssertion
import r10.one.auth.ClientAssertionProvider
import r10.one.auth.LegacyCredential
import r10.one.auth.SessionRequest
import r10.one.auth.idtoken.IDToken

class SessionRequestBuilder @PublishedApi internal constructor() {
    var clientAssertion: ClientAssertion? = null
    var clientAssertionProvider: ClientAssertionProvider? = null
    var redirectUri: String? = null
    var idToken: String? = null
    var idTokenHint: String? = null
    var audiences: Set<String>? = null

    private var scopes: Set<String>? = null
    private var legacyCredential: LegacyCredential? = null

    /**
     * Populates the fields, other than the legacy credential, from the specified [SessionRequest].
     */
    fun populateFrom(request: SessionRequest) {
        clientAssertion = request.clientAssertion
        clientAssertionProvider = request.clientAssertionProvider
        scopes = request.scope
        redirectUri = request.preferredAccount
        // Tokens are kept as raw strings, so callers can set plain text and build wraps it again.
        idToken = request.idToken?.raw
        idTokenHint = request.federatedToken?.raw
        audiences = request.requiredUserInfo
    }

    fun setScopes(scopes: Set<String>?) {
        this.scopes = scopes
    }

    /**
     * populateFrom never touches this value, so a credential set before or after copying is kept.
     */
    fun setLegacyCredential(legacyCredential: LegacyCredential?) {
        this.legacyCredential = legacyCredential
    }

    /**
     * Arguments are passed by position, so their order must match SessionRequest's constructor;
     * fields left unset go in as null.
     */
    fun build() = SessionRequest(
        clientAssertion,
        clientAssertionProvider,
        scopes,
        redirectUri,
        legacyCredential,
        idToken?.let { IDToken(it) },
        idTokenHint?.let { IDToken(it) },
        audiences,
    )
}
