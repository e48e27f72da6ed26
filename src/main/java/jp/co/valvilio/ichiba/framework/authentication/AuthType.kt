package jp.co.valvilio.ichiba.framework.authentication

/**
 * A class that represents various types of authentication methods
 * used to retrieve tokens from the LoginManager.
 *
 * @property apiValue The corresponding value for use in the LoginManager authentication methods
 */
sealed class AuthType(val apiValue: String) {
    /**
     * apiValue is the name each provider is registered under in LoginManager, so a change here
     * changes the key used for token lookups.
     */
    data object RzCookie : AuthType(apiValue = "cookie_rz")
    data object RaCookie : AuthType(apiValue = "cookie_ra")
    data object Jid : AuthType(apiValue = "jid")
}
