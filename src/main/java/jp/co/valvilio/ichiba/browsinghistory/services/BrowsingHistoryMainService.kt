/*
 * Supplies the browsing history tab configuration as a single TabsResponse.
 */
package jp.co.valvilio.ichiba.browsinghistory.services

import io.reactivex.Single

import jp.co.valvilio.ichiba.tab.TabsResponse

interface BrowsingHistoryMainService {
    fun getTabs(): Single<TabsResponse>
}
