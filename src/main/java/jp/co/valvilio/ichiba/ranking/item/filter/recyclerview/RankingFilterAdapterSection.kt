/*
 * Groups one filter header with its option items into a section, passing both straight to the base
 * Section.
 */
package jp.co.valvilio.ichiba.ranking.item.filter.recyclerview

import java.util.ArrayList

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class RankingFilterAdapterSection(
    header: RankingFilterAdapterSectionHeader,
    items: ArrayList<RankingFilterAdapterSectionItem>
) : SectionedAdapter.Section<RankingFilterAdapterSectionHeader, RankingFilterAdapterSectionItem>(header, items)
