/*
 * Pairs a campaign with the display section it belongs to, so that it forms one row the sectioned
 * adapter can show and the multi-select adapter can key.
 */
package jp.co.valvilio.ichiba.benefitsstatus

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.DisplaySectionsItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableSectionedAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SectionedAdapter

/**
 * Equality uses both fields, so one campaign under two sections makes two distinct rows.
 */
data class BenefitsStatusAdapterSectionItem(
    val section: DisplaySectionsItem,
    val item: CampaignsItem
) : SectionedAdapter.SectionItem, MultiSelectableSectionedAdapter.IndexedSectionItem {
    /**
     * The index joins the two string forms with no separator, so it depends on how both types
     * print.
     */
    override fun getIndex() = "$section$item"
}
