/*
 * Pairs a big banner with its list position so an adapter can keep it, and pass it through a
 * Parcel, as an indexable item.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.banners.big

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners.BigBannerListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class BigBannerAdapterItem(
    private val index: Int,
    val banner: BigBannerListItem
) : Parcelable, Indexable {

    /**
     * The index is exposed as text, e.g. 3 becomes "3".
     */
    override fun getIndex() = "$index"
}
