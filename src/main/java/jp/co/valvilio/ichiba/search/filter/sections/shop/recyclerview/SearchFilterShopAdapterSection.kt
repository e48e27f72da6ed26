/*
 * Groups an optional header and a list of shop item rows into one section of the shop filter list,
 * passing both unchanged to SectionedAdapter.Section.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop.recyclerview

import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

class SearchFilterShopAdapterSection(
        header: SearchFilterShopAdapterSectionHeader?,
        items: ArrayList<SearchFilterShopAdapterSectionItem>
) : SectionedAdapter.Section<SearchFilterShopAdapterSectionHeader, SearchFilterShopAdapterSectionItem>(header, items)
