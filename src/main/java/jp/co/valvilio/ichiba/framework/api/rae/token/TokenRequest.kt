/*
 * Turns a TokenParam into the flat string map of token request fields, using snake_case keys and
 * adding only the fields its grant type needs.
 */
package jp.co.valvilio.ichiba.framework.api.rae.token

import jp.co.valvilio.lib.extensions.putIfExists
import java.util.UUID

class TokenRequest(val param: TokenParam) {

    fun createRequest(): Map<String, String> {
        // A fresh random UUID goes under "_tcunit" on each call, so two calls differ in this
        // entry.
        val params = hashMapOf(
            "_tcunit" to UUID.randomUUID().toString()
        )
        params.putIfExists("client_id", param.clientId)
        params.putIfExists("client_secret", param.clientSecret)
        params.putIfExists("grant_type", param.grantType?.apiValue)
        params.putIfExists("scope", param.scope)
        params.putIfExists("service_id", param.serviceId)

        // Password adds username (from userId) and password; Refresh adds refresh_token;
        // ClientCredentials or a null grant adds nothing more.
        when (param.grantType) {
            TokenParam.GrantType.Password -> {
                params.putIfExists("username", param.userId)
                params.putIfExists("password", param.password)
            }
            TokenParam.GrantType.Refresh -> {
                params.putIfExists("refresh_token", param.refreshToken)
            }
            else -> {
                // do nothing
            }
        }

        return params
    }
}
