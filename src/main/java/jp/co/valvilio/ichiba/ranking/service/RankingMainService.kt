/*
 * Declares the one call that supplies ranking tabs as a Single.
 */
package jp.co.valvilio.ichiba.ranking.service

import io.reactivex.Single
import jp.co.valvilio.ichiba.tab.TabsResponse

interface RankingMainService {
    fun loadTabs(): Single<TabsResponse>
}
