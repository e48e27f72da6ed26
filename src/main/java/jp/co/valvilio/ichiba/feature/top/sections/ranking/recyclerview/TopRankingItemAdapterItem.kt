/*
 * Wraps one RankingItem as a Parcelable, Indexable list-adapter item whose index string comes only
 * from the wrapped data.
 */
package jp.co.valvilio.ichiba.feature.top.sections.ranking.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopRankingItemAdapterItem(val data: RankingItem) : Parcelable, Indexable {
    /**
     * The index is the RankingItem's hashCode as decimal text, so a hash of 42 gives "42".
     * Wrappers holding equal data share an index.
     */
    override fun getIndex(): String = data.hashCode().toString()
}
