package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

/**
 * One section of the shop filter screen: a header (the selected shop, or the bookmarked shops)
 * over its shop rows.
 */
class SearchFilterShopSection(
    header: SearchFilterShopAdapterSectionHeader?,
    items: List<SearchFilterShopAdapterSectionItem>
) : SectionAdapter.Section<SearchFilterShopAdapterSectionHeader, SearchFilterShopAdapterSectionItem>(header, items)
