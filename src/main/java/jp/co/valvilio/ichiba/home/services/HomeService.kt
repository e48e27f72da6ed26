package jp.co.valvilio.ichiba.home.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.tab.TabsResponse

/**
 * Service for calling home related API
 */
fun interface HomeService {
    /**
     * One TabsResponse or one error per subscription.
     */
    fun getTabs(): Single<TabsResponse>
}
