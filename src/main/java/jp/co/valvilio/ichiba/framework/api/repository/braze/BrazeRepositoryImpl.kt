/*
 * Implements the Braze rename call through a repository helper that holds only the network
 * service, running each call inside inIO and storing nothing afterward.
 */
package jp.co.valvilio.ichiba.framework.api.repository.braze

import jp.co.valvilio.ichiba.framework.api.service.braze.BrazeService
import jp.co.valvilio.ichiba.framework.api.service.braze.BrazeServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeParam
import jp.co.valvilio.ichiba.framework.api.www.braze.BrazeResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class BrazeRepositoryImpl(
    val networkService: BrazeServiceNetwork
) : BrazeRepository {

    /**
     * Maps DataSource.Network to the injected service; no cache source is registered.
     */
    private val brazeServiceHelper: RepositoryHelper<BrazeService> = repositoryHelperOf(
        DataSource.Network to networkService
    )

    override suspend fun rename(param: BrazeParam): BrazeResponse = inIO {
        // If execute returns null, the double-bang throws NullPointerException instead of
        // returning.
        brazeServiceHelper.execute(
            cacheStrategy = CacheStrategy.Network,
            retrievalAction = { it.rename(param) },
            cacheAction = { _, _ -> }
        )!!
    }
}
