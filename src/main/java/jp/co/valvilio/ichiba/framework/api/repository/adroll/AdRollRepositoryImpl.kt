/*
 * Sends AdRoll tracking through a repository helper registered with one network data source.
 * sendAdRollTracking runs that helper with the Network strategy inside inIO, and its cache step is
 * empty, so nothing is stored locally.
 */
package jp.co.valvilio.ichiba.framework.api.repository.adroll

import jp.co.valvilio.ichiba.framework.api.service.adroll.AdRollService
import jp.co.valvilio.ichiba.framework.api.service.adroll.AdRollServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class AdRollRepositoryImpl constructor(
    networkService: AdRollServiceNetwork
) : AdRollRepository {
    /**
     * Only DataSource.Network is registered, mapped to the service passed to the constructor.
     */
    private val adRollServiceHelper: RepositoryHelper<AdRollService> =
        repositoryHelperOf(
            DataSource.Network to networkService
        )

    override suspend fun sendAdRollTracking(param: AdRollTrackingParam) = inIO {
        // The !! turns a null result from execute into a NullPointerException.
        adRollServiceHelper.execute(
            CacheStrategy.Network,
            retrievalAction = { it.sendAdRollTracking(param) },
            cacheAction = { _, _ -> })!!
    }
}
