/*
 * Wraps browsing-history shop data as recycler list items; Shop carries one BrowsingHistoryShop
 * and is parcelized, so items can be written into a Bundle and restored.
 */
package jp.co.valvilio.ichiba.feature.browsinghistory.shop.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShop
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class BrowsingHistoryShopAdapterItem : Indexable, Parcelable {
    @Parcelize
    data class Shop(
        val data: BrowsingHistoryShop
    ) : BrowsingHistoryShopAdapterItem()

}
