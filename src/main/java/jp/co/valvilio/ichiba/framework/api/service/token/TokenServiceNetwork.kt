/*
 * Fetches a token from TokenApi by building a TokenRequest from the param, running the call with
 * logging and returning its body.
 */
package jp.co.valvilio.ichiba.framework.api.service.token

import jp.co.valvilio.ichiba.framework.api.rae.TokenApi
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenParam
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenRequest
import jp.co.valvilio.ichiba.framework.api.rae.token.TokenResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class TokenServiceNetwork(private val tokenApi: TokenApi): TokenService {

    override suspend fun getToken(tag: String?, ttl: Long, param: TokenParam): TokenResponse = inIO {
        // The non-null return type narrows the interface's nullable one, since bodyElseException
        // supplies the body.
        tokenApi.getToken(TokenRequest(param).createRequest())
            .executeWithLog()
            .bodyElseException()
    }
}
