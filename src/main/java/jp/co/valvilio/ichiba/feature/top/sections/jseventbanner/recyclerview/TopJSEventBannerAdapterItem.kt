/*
 * Wraps a banner as a parcelable, indexable list item keyed by its image, and compares single
 * items and whole lists by image alone.
 */
package jp.co.valvilio.ichiba.feature.top.sections.jseventbanner.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopJSEventBannerAdapterItem(val banner: Banner) : Parcelable, Indexable {
    fun isSameImage(other: TopJSEventBannerAdapterItem?): Boolean {
        // A null other item counts as the same only when this banner has no image either.
        return banner.img == other?.banner?.img
    }

    override fun getIndex(): String {
        // A banner without an image gets the empty index.
        return banner.img ?: ""
    }

    companion object {

        fun areSameImages(
            list1: List<TopJSEventBannerAdapterItem>,
            list2: List<TopJSEventBannerAdapterItem>,
        ): Boolean {
            // Different sizes or an empty first list give false, so two empty lists never match.
            return if (list1.size != list2.size || list1.isEmpty()) {
                false
            } else list1.indices.all { list1[it].isSameImage(list2[it]) }
        }
    }
}
