/*
 * Wraps a campaign item so that it can sit in a section adapter.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

class CampaignSectionItem(
    val item: CampaignsItem
) : SectionAdapter.SectionItem {
    /**
     * The index comes from this wrapper's own hashCode, not from the wrapped item.
     */
    override fun getIndex(): String {
        return hashCode().toString()
    }
}
