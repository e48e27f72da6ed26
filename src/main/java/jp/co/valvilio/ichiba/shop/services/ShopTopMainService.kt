/*
 * Declares an RxJava Single source for the shop top tabs.
 */
package jp.co.valvilio.ichiba.shop.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.tab.TabsResponse

interface ShopTopMainService {
    fun fetchTabs(): Single<TabsResponse>
}
