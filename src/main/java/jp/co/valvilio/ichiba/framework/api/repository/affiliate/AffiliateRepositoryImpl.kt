/*
 * Fetches affiliate data through a repository helper registered with one network data source.
 * getAffiliate runs the helper with the Network strategy inside inIO and forwards
 * ApiConst.affiliateTTL to the service together with the parameter. Its cache step ignores both
 * arguments, so nothing is stored.
 */
package jp.co.valvilio.ichiba.framework.api.repository.affiliate

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.affiliate.AffiliateService
import jp.co.valvilio.ichiba.framework.api.service.affiliate.AffiliateServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateParam
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class AffiliateRepositoryImpl constructor(
    val networkService: AffiliateServiceNetwork,
) : AffiliateRepository {
    private val affiliateServiceHelper: RepositoryHelper<AffiliateService> =
        repositoryHelperOf(DataSource.Network to networkService)

    override suspend fun getAffiliate(param: AffiliateParam): AffiliateResponse = inIO {
        affiliateServiceHelper.execute(
            CacheStrategy.Network,
            retrievalAction = { it.getAffiliate(ApiConst.affiliateTTL, param) },
            cacheAction = { _, _: AffiliateResponse? -> })!!
    }
}
