/*
 * Pairs a banner with its position in the list; getIndex returns that position as a string, the
 * key BannerLargeAdapter passes to findItem.
 */
package jp.co.valvilio.ichiba.shop.top.sections.bannerlarge

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerLargeAdapterItem(
    private val index: Int,
    val banner: Banner
) : Parcelable, IndexableAdapter.Indexable {
    override fun getIndex(): String = index.toString()
}
