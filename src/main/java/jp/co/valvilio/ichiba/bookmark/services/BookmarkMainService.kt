/*
 * Contract for loading the bookmark screen's tab definitions as one TabsResponse.
 */
package jp.co.valvilio.ichiba.bookmark.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.tab.TabsResponse

interface BookmarkMainService {
    fun getTabs(): Single<TabsResponse>
}
