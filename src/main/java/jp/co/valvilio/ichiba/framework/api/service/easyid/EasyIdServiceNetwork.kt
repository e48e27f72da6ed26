/*
 * Network-backed EasyIdService that fetches the encrypted easy id from RaeApi. Unlike the cache
 * variant, it ignores tag and ttl and uses only the param. Its return type is non-null.
 */
package jp.co.valvilio.ichiba.framework.api.service.easyid

import jp.co.valvilio.ichiba.framework.api.rae.RaeApi
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdParam
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdRequest
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

@Deprecated("This should be removed when we do not use this RAE API any more")
class EasyIdServiceNetwork(private val raeApi: RaeApi) : EasyIdService {

    override suspend fun getEncryptedEasyId(
        tag: String,
        ttl: Long,
        param: EncryptedEasyIdParam
    ): EncryptedEasyIdResponse = inIO {
        // EncryptedEasyIdRequest turns the param into the API request, and bodyElseException
        // extracts the response body.
        raeApi.getEncryptedEasyId(
            EncryptedEasyIdRequest(param).createRequest()
        ).executeWithLog().bodyElseException()
    }
}
