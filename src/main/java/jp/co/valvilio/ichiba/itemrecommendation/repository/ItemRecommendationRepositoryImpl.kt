/*
 * Implements the recommendation repository by registering the network service as its only data
 * source with a helper and sending each request network-only through it, then turning the helper's
 * stream back into a Single.
 */
package jp.co.valvilio.ichiba.itemrecommendation.repository

import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationResponse
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationService
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork

class ItemRecommendationRepositoryImpl(
    networkService: ItemRecommendationServiceNetwork
) : ItemRecommendationRepository {

    private val repositoryHelper = RepositoryHelper<ItemRecommendationService>()

    init {
        repositoryHelper.register(DataSource.Network, networkService)
    }

    override fun getItemRecommendation(tag: String, param: ItemRecommendationParam): Single<ItemRecommendationResponse> {
        // fromObservable emits the stream's one item and fails if it ends empty; blockingGet makes
        // the lambda wait for the network reply and rethrow its error, and the empty second lambda
        // adds no step.
        return Single.fromObservable(
            repositoryHelper.execute(
                CacheStrategy.NetworkOnly,
                { service -> service.getItemRecommendation(tag, 0L, param).blockingGet() },
                { _, _ -> }
            )
        )
    }
}
