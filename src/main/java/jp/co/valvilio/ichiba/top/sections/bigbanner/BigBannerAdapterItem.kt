package jp.co.valvilio.ichiba.top.sections.bigbanner

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class BigBannerAdapterItem(val banner: Banner): Parcelable, IndexableAdapter.Indexable {
    /**
     * The image URL is the lookup key. A missing image maps to an empty index.
     */
    override fun getIndex(): String = banner.img.orEmpty()

    /**
     * A null other matches only when this banner's image is also null.
     */
    fun isSameImageAs(other: BigBannerAdapterItem?): Boolean {
        return banner.img == other?.banner?.img
    }

    companion object {
        /**
         * True when both lists are non-empty, have the same size and show the same images in the same order.
         */
        @JvmStatic
        fun areItemsSame(list1: List<BigBannerAdapterItem>, list2: List<BigBannerAdapterItem>): Boolean = when {
            // Two empty lists count as different, so an empty list never reads as unchanged.
            list1.size != list2.size || list1.isEmpty() -> false
            else -> (0..list1.lastIndex).all { index ->
                list1[index].isSameImageAs(list2[index])
            }
        }
    }
}
