/*
 * Declares one operation that delivers a TabsResponse through an RxJava Single.
 */
package jp.co.valvilio.ichiba.review.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.tab.TabsResponse

interface ReviewMainService {
    fun loadTabs(): Single<TabsResponse>
}
