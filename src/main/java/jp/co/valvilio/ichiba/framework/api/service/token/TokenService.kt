/*
 * Contract for getting a token response for a param, with a tag and ttl passed alongside; the
 * result may be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.token

import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenResponse

interface TokenService {
    suspend fun getToken(tag: String?, ttl: Long, param: TokenParam): TokenResponse?
}
