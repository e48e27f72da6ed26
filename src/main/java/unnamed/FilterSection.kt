package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

/**
 * One section of the ranking filter screen: its header (the filter section of the response) and
 * its options.
 */
class FilterSection(
    header: RankingSectionHeader,
    options: List<FilterOptionItem>
) : SectionAdapter.Section<RankingSectionHeader, FilterOptionItem>(header, options)
