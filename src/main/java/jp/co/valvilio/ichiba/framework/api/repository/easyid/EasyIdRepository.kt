/*
 * Declares the suspend contract for fetching an encrypted easy ID from a parameter and a
 * forceRefresh flag.
 */
package jp.co.valvilio.ichiba.framework.api.repository.easyid

import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdParam
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdResponse

@Deprecated(message = "Encrypted Easy ID will NOT be able once we use ID SDK, unless we migrated to a " +
        "proper BFF API")
interface EasyIdRepository {
    companion object {
        /**
         * Tag that the implementation passes on both fetch and cache store.
         */
        const val TAG = "EasyIdRepository"
    }

    suspend fun getEncryptedEasyId(
        param: EncryptedEasyIdParam,
        forceRefresh: Boolean
    ): EncryptedEasyIdResponse
}
