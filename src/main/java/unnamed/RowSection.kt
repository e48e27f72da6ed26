/*
 * Groups a benefits-status header with its campaign items as one section for a sectioned list
 * adapter.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

class RowSection(
    header: BenefitsStatusItem,
    items: List<CampaignSectionItem>
) : SectionAdapter.Section<BenefitsStatusItem, CampaignSectionItem>(
    header,
    items
)
