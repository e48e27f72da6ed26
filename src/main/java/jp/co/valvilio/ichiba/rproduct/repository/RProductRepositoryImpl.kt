/*
 * Serves RProduct data through a RepositoryHelper that holds only the local service, so each
 * request is answered from local data.
 */
package jp.co.valvilio.ichiba.rproduct.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.api.rproduct.RProductResponse
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.rproduct.services.RProductService
import jp.co.valvilio.ichiba.rproduct.services.RProductServiceLocal

/**
 * Class that handles loading data from the defined data sources.
 */
internal class RProductRepositoryImpl constructor(
        serviceLocal: RProductServiceLocal
): RProductRepository {
    private val rProductServiceHelper = RepositoryHelper<RProductService>()

    init {
        // This is registered at construction, and getRProducts depends on a Local source being
        // present for CacheStrategy.Local.
        rProductServiceHelper.register(DataSource.Local, serviceLocal)
    }

    override fun getRProducts(): Single<RProductResponse> {
        // The loader blocks on the service's Single inside the helper's stream. The second lambda
        // ignores results, so nothing is stored. Single.fromObservable fails unless exactly one
        // response is emitted.
        return Single.fromObservable(rProductServiceHelper.execute(
                CacheStrategy.Local,
                { service: RProductService ->
                    service.loadRProducts().blockingGet()
                },
                { _: RProductService, _: RProductResponse? -> }
        ))
    }
}
