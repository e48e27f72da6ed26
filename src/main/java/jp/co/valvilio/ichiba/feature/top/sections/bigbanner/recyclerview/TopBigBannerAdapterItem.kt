/*
 * Wraps a banner as a parcelable, indexable list item keyed by its image, and compares single
 * items and whole lists by image alone.
 */
package jp.co.valvilio.ichiba.feature.top.sections.bigbanner.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TopBigBannerAdapterItem(val banner: Banner) : Parcelable, Indexable {

    companion object {

        fun areSameImages(
            list1: List<TopBigBannerAdapterItem>,
            list2: List<TopBigBannerAdapterItem>,
        ): Boolean {
            // An empty first list never matches, so two empty lists give false.
            return if (list1.isEmpty()) {
                false
            } else if (list1.size != list2.size) {
                false
            } else {
                // Lists match only when each position holds the same image, so a reordered list
                // does not match.
                list1.indices.all { index ->
                    list1[index].isSameImage(list2[index])
                }
            }
        }
    }

    fun isSameImage(other: TopBigBannerAdapterItem?): Boolean {
        return banner.img == other?.banner?.img
    }

    override fun getIndex(): String {
        return banner.img ?: ""
    }
}
