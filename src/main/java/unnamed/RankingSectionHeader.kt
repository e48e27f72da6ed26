/*
 * Wraps a ranking filter as a section header whose index string comes from this header object's
 * hashCode, not from the filter.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

class RankingSectionHeader(
    private val section: RankingItemFilter
) : SectionAdapter.SectionHeader {

    override fun getIndex(): String = hashCode().toString()

    fun getSection(): RankingItemFilter = section
}
