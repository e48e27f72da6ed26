/*
 * Declares the item detail contract that supplies its tabs asynchronously.
 */
package jp.co.valvilio.ichiba.item.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.tab.TabsResponse

/**
 * Item detail page
 */
interface ItemDetailMainService {

    fun getTabs(): Single<TabsResponse>
}
