/*
 * Wraps a ranking filter as a section header so the adapter can show its title.
 */
package jp.co.valvilio.ichiba.ranking.item.filter.recyclerview

import jp.co.valvilio.ichiba.bff.ranking.item.filter.RankingItemFilter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class RankingFilterAdapterSectionHeader(
    val section: RankingItemFilter
) : SectionedAdapter.SectionHeader
