package unnamed

import r10.one.auth.ExchangeTokenConfiguration

/**
 * What a caller sets for an exchange-token artifact: the audience the token is for and the scopes
 * it asks for there.
 */
class ExchangeTokenParams {
    var audience: String? = null
    var scopes: Set<String>? = null

    fun toConfiguration() = ExchangeTokenConfiguration(
        requireNotNull(audience) { "An exchange token needs an audience" },
        scopes,
    )
}
