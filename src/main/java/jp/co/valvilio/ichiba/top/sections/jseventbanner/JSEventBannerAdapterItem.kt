/*
 * Wraps a banner as a parcelable, indexable adapter item whose identity and equality checks rest
 * on its image URL.
 */
package jp.co.valvilio.ichiba.top.sections.jseventbanner

import android.os.Parcelable

import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

import kotlinx.parcelize.Parcelize

@Parcelize
data class JSEventBannerAdapterItem(
    val banner: Banner
) : IndexableAdapter.Indexable, Parcelable {
    companion object {
        /**
         * Two lists match only when they are the same nonzero size and every position holds the
         * same image, so two empty lists count as unequal.
         */
        @JvmStatic
        fun areListsEqual(
            list1: List<JSEventBannerAdapterItem>,
            list2: List<JSEventBannerAdapterItem>
        ): Boolean = list1.size == list2.size && list1.isNotEmpty() &&
                list1.indices.all { index ->
                    list1[index].hasSameImage(list2[index])
                }
    }

    fun hasSameImage(other: JSEventBannerAdapterItem?): Boolean =
        banner.img == other?.banner?.img

    override fun getIndex(): String = banner.img ?: ""
}
