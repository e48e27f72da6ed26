/*
 * Data for a section header row, whose title is shown in the header view.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

data class SearchFilterShopAdapterSectionHeader(val title: String) : SectionedAdapter.SectionHeader
