package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

/**
 * One section of the prefecture list: its title and its prefectures.
 */
class PrefectureListItem(
    header: PrefectureSectionHeader,
    items: List<PrefectureSectionItem>
) : SectionAdapter.Section<PrefectureSectionHeader, PrefectureSectionItem>(header, items)
