/*
 * Builds the delivery status stack with no cache layer. The network service takes BffApi together
 * with the SessionManager, and the repository wraps only that network service, so the network
 * service must be built first. Each call returns a new object.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.deliverystatus.DeliveryStatusRepository
import jp.co.valvilio.ichiba.framework.api.repository.deliverystatus.DeliveryStatusRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.deliverystatus.DeliveryStatusServiceNetwork
import jp.co.valvilio.ichiba.framework.authentication.SessionManager

object DeliveryStatusApiModule {

    fun provideDeliveryStatusServiceNetwork(bffApi: BffApi, sessionManager: SessionManager): DeliveryStatusServiceNetwork =
        DeliveryStatusServiceNetwork(bffApi, sessionManager)

    fun provideDeliveryStatusRepository(networkService: DeliveryStatusServiceNetwork): DeliveryStatusRepository =
        DeliveryStatusRepositoryImpl(networkService)
}
