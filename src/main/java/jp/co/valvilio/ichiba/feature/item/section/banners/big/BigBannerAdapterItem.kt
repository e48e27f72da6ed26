/*
 * Pairs a big banner with its list position so the list can identify the entry by that position.
 */
package jp.co.valvilio.ichiba.feature.item.section.banners.big

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.banners.BigBannerListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal data class BigBannerAdapterItem(val index: Int, val banner: BigBannerListItem) : Parcelable, Indexable {
    /**
     * The position rendered as text is the entry's identity, e.g. index 3 gives "3".
     */
    override fun getIndex(): String {
        return index.toString()
    }
}
