/*
 * Serves tabs by registering the local service with a RepositoryHelper, running each request
 * through it with the Local cache strategy, and adapting the helper's observable result to a
 * Single.
 */
package jp.co.valvilio.ichiba.home.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.home.services.HomeService
import jp.co.valvilio.ichiba.home.services.HomeServiceLocal
import jp.co.valvilio.ichiba.tab.TabsResponse

/**
 * Repository for home related data, backed by the local service
 */
class HomeRepositoryImpl(localService: HomeServiceLocal) : HomeRepository {

    private val homeServiceHelper: RepositoryHelper<HomeService> = RepositoryHelper()

    init {
        // Local is the only source registered, matching the strategy used in getTabs.
        homeServiceHelper.register(DataSource.Local,
            localService)
    }

    override fun getTabs(): Single<TabsResponse> {
        // The fetch lambda blocks on the service's Single, so the read runs on the subscribing
        // thread.
        return Single.fromObservable(homeServiceHelper.execute(
            CacheStrategy.Local,
            { service -> service.getTabs().blockingGet() },
            { _, _ -> })
        )
    }
}
