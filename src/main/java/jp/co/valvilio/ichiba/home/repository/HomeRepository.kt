package jp.co.valvilio.ichiba.home.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.tab.TabsResponse

/**
 * Repository for home related data
 */
fun interface HomeRepository {
    /**
     * Emits the tabs once, or a single error.
     */
    fun getTabs(): Single<TabsResponse>
}
