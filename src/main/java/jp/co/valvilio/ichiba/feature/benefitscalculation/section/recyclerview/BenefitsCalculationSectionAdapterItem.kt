/*
 * Models every row a benefits calculation section list can show as one closed set of Parcelable
 * cases, so a RecyclerView adapter can switch over them exhaustively and the list can be saved in
 * a Bundle. Each case wraps API response objects unchanged. The two header cases build their own
 * getIndex key, while the others use the one Indexable supplies.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationDisplaySection
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationElement
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationElementItem
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationSectionElement
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationStaticContent
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class BenefitsCalculationSectionAdapterItem : Indexable, Parcelable {
    @Parcelize
    data class SectionHeader(
        val data: BenefitsCalculationDisplaySection,
        val staticContent: BenefitsCalculationStaticContent?
    ) : BenefitsCalculationSectionAdapterItem() {
        /**
         * The key is the data class hash of data and staticContent, so two headers with equal
         * contents share a key and any change to either field yields a new one.
         */
        override fun getIndex(): String {
            return "${this.hashCode()}"
        }
    }

    /**
     * Unlike SectionItemPrevious, this also carries the parent element and optional bonus campaign
     * data and text, either of which may be null.
     */
    @Parcelize
    data class SectionItemCurrent(
        val data: BenefitsCalculationElementItem,
        val parentElement: BenefitsCalculationElement,
        val spuBonusCampaign: BenefitsCalculationElementItem?,
        val spuBonusActiveText: String?
    ) : BenefitsCalculationSectionAdapterItem()

    @Parcelize
    data class SectionItemPrevious(
        val data: BenefitsCalculationElementItem
    ) : BenefitsCalculationSectionAdapterItem()

    /**
     * Without index, every divider would equal every other under data class equality; giving each
     * its own index keeps them apart.
     */
    @Parcelize
    data class SectionDivider(
        val index: Int
    ) : BenefitsCalculationSectionAdapterItem()

    @Parcelize
    data class GroupHeader(
        val data: BenefitsCalculationElement,
        val staticContent: BenefitsCalculationStaticContent?
    ) : BenefitsCalculationSectionAdapterItem() {
        // Falls back to the element's hash code when it has no id
        override fun getIndex(): String {
            // The prefix keeps these keys apart from the bare numbers SectionHeader returns; an
            // element with id "a1" gives "group_header_a1".
            return "group_header_${this.data.id ?: this.data.hashCode()}"
        }
    }

    @Parcelize
    data class SectionItem(
        val data: BenefitsCalculationSectionElement,
        val spuBonusCampaign: BenefitsCalculationElementItem?,
        val spuBonusActiveText: String?
    ) : BenefitsCalculationSectionAdapterItem()

    @Parcelize
    data class SectionNotEntryItem(
        val data: BenefitsCalculationSectionElement
    ) : BenefitsCalculationSectionAdapterItem()

    @Parcelize
    data class SectionNotEntryItemDescription(
        val data: BenefitsCalculationElement
    ) : BenefitsCalculationSectionAdapterItem()
}
