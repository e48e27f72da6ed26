/*
 * Serves others items from a local service only, through a repository helper that has one data
 * source registered. Each call runs inside inIO and asks the helper for the local cache strategy,
 * with a retrieval action that queries the service and a cache action that does nothing.
 */
package jp.co.valvilio.ichiba.framework.api.repository.others

import jp.co.valvilio.ichiba.framework.api.local.others.OthersParam
import jp.co.valvilio.ichiba.framework.api.local.others.OthersResponse
import jp.co.valvilio.ichiba.framework.api.service.others.OthersServiceLocal
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class OthersRepositoryImpl(
    localService: OthersServiceLocal
) : OthersRepository {

    /**
     * Only DataSource.Local is registered, so the helper has no other source to choose.
     */
    private val othersServiceHelper: RepositoryHelper<OthersServiceLocal> =
        repositoryHelperOf(DataSource.Local to localService)

    override suspend fun getOthersItem(
        param: OthersParam
    ): OthersResponse = inIO {
        // The helper's result is nullable, and !! makes a null result throw a NullPointerException
        // rather than return.
        othersServiceHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = { service ->
                service.getOthersItems(param)
            },
            cacheAction = { _, _ -> }
        )!!
    }
}
