/*
 * Repository that answers product searches only from the network service, going through a
 * RepositoryHelper with that one registered source, and turns the helper's Observable back into a
 * Single.
 */
package jp.co.valvilio.ichiba.product.repository

import com.valvilio.ecma.openapi.ichiba.models.ProductSearchResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.product.service.ProductSearchService
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork

/**
 * Implementation for Product Search Repository
 */
class ProductSearchRepositoryImpl(networkService: ProductSearchServiceNetwork) :
    ProductSearchRepository {

    /**
     * Only DataSource.Network is registered, which matches the NetworkOnly strategy that search
     * asks for.
     */
    val serviceHelper: RepositoryHelper<ProductSearchService> =
        RepositoryHelper<ProductSearchService>().apply {
            register(
                DataSource.Network,
                networkService
            )
        }

    /**
     * The first lambda waits on the service's Single with blockingGet inside the helper's call;
     * the second ignores both arguments. Single.fromObservable signals an error if the Observable
     * ends with no item or emits more than one.
     */
    override fun search(param: ProductSearchParam): Single<ProductSearchResponse> {
        return Single.fromObservable(
            serviceHelper.execute(
                CacheStrategy.NetworkOnly,
                { productSearchService ->
                    productSearchService.searchProducts(param).blockingGet()
                },
                { _, _ -> }
            )
        )
    }
}
