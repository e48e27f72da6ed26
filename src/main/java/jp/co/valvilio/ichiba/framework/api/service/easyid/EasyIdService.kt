package jp.co.valvilio.ichiba.framework.api.service.easyid

import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdParam
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdResponse

/**
 * tag and ttl are only used by the caching implementation; the network implementation ignores
 * them.
 */
@Deprecated("This should be removed when we do not use this RAE API any more")
interface EasyIdService {
    /**
     * Get encrypted easy id
     *
     * @param tag used to build the cache key
     * @param ttl lifetime of a cached value
     */
    suspend fun getEncryptedEasyId(
        tag: String,
        ttl: Long,
        param: EncryptedEasyIdParam
    ): EncryptedEasyIdResponse?
}
