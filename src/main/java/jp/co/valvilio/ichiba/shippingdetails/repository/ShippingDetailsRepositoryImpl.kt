/*
 * Fetches shipping details through a repository helper whose only registered source is the network
 * service, using the network-only strategy. The helper's observable is then exposed as a Single.
 */
package jp.co.valvilio.ichiba.shippingdetails.repository

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.shippingdetails.ShippingDetailsParam
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsService
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork

class ShippingDetailsRepositoryImpl(networkService: ShippingDetailsServiceNetwork) :
    ShippingDetailsRepository {

    private val serviceHelper = RepositoryHelper<ShippingDetailsService>().apply {
        register(DataSource.Network, networkService)
    }

    override fun getShippingDetails(param: ShippingDetailsParam): Single<ShippingDetailsV2Response> {
        // The first lambda blocks on the service's Single inside the helper, and the two-argument
        // lambda does nothing. Single.fromObservable fails if the observable emits no item or
        // emits more than one.
        return Single.fromObservable(
            serviceHelper.execute(
                CacheStrategy.NetworkOnly,
                { it.getShippingDetails(param).blockingGet() },
                { _, _ -> }
            )
        )
    }
}
