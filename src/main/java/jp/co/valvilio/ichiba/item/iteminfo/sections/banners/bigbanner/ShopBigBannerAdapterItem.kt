/*
 * Pairs one banner with its list position so it can be parcelled and give the adapter a string
 * index, e.g. position 2 gives "2".
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.banners.bigbanner

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.itemx.features.shop.banners.BigBannerListItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopBigBannerAdapterItem(private val index: Int, val banner: BigBannerListItem) : Parcelable, IndexableAdapter.Indexable {
    override fun getIndex(): String = index.toString()
}
