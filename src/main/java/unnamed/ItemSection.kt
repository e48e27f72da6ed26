/*
 * Groups notification items under an optional indexed header as one SectionAdapter section.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

class ItemSection(
    header: IndexedSectionHeader?,
    items: List<NotificationSectionItem>
) : SectionAdapter.Section<IndexedSectionHeader, NotificationSectionItem>(header, items)
