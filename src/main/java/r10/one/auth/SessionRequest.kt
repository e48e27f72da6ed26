package r10.one.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import r10.one.auth.idtoken.IDToken

@Serializable
@Parcelize
data class SessionRequest(
    /**
     * Client assertion.
     */
    val clientAssertion: ClientAssertion? = null,
    /**
     * Provider for client assertions.
     */
    val clientAssertionProvider: ClientAssertionProvider? = null,
    /**
     * Additional scopes to request besides 'openid'.
     */
    val scope: Set<String>? = null,
    /**
     * Preferred account.
     */
    val preferredAccount: String? = null,
    /**
     * Legacy credential.
     */
    val legacyCredential: LegacyCredential? = null,
    /**
     * ID token.
     */
    val idToken: IDToken? = null,
    /**
     * Federated token.
     */
    val federatedToken: IDToken? = null,
    /**
     * Required user info fields.
     */
    val requiredUserInfo: Set<String>? = null
) : Parcelable {

    /** Returns the requested scopes with 'openid' added, or just 'openid' when none are set. */
    fun getScopesOrDefault(): Set<String> {
        // An empty scope set also yields just {"openid"}, and a set already holding "openid" keeps
        // a single copy; e.g. {"email"} becomes {"email", "openid"}.
        return scope?.plus("openid") ?: DEFAULT_SCOPES
    }

    /**
     * Every field defaults to null, so EMPTY carries no settings; empty() hands out that same
     * shared instance.
     */
    companion object {
        @JvmField
        val EMPTY = SessionRequest()
        private val DEFAULT_SCOPES = setOf("openid")

        @JvmStatic
        fun empty(): SessionRequest = EMPTY
    }
}
