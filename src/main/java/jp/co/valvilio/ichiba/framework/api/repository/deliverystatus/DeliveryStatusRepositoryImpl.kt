/*
 * Fetches delivery status through a RepositoryHelper whose only registered data source is the
 * network service. getDeliveryStatus runs inside inIO, selects CacheStrategy.Network, and passes
 * the caller's tag and param with ApiConst.deliveryStatusTTL to the service, while the second
 * callback does nothing.
 */
package jp.co.valvilio.ichiba.framework.api.repository.deliverystatus

import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusParam
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.deliverystatus.DeliveryStatusService
import jp.co.valvilio.ichiba.framework.api.service.deliverystatus.DeliveryStatusServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.coroutine.inIO

internal class DeliveryStatusRepositoryImpl(
    networkService: DeliveryStatusServiceNetwork
) : DeliveryStatusRepository {

    /**
     * The helper starts empty, and the network service is set on it in the also block during
     * construction, so it is in place before getDeliveryStatus can be called.
     */
    private val deliveryStatusServiceHelper = RepositoryHelper<DeliveryStatusService>().also {
        it.setDataSource(DataSource.Network, networkService)
    }

    override suspend fun getDeliveryStatus(
        tag: String,
        param: DeliveryStatusParam
    ): DeliveryStatusResponse {
        return inIO {
            // The !! makes a null result from execute throw NullPointerException.
            deliveryStatusServiceHelper.execute(
                CacheStrategy.Network,
                { it.getDeliveryStatus(tag, ApiConst.deliveryStatusTTL, param) },
                { _, _ -> }
            )!!
        }
    }
}
