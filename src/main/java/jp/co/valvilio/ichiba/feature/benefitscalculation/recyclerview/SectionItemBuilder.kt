/*
 * Turns one SectionUiItem.Section into the flat list of adapter rows shown in that section's
 * RecyclerView, and owns the list adapter. buildItems emits a section header, then sends each
 * valid element by type to addDisplayGroup or addPointCampaign. Those append their rows through
 * addElementItems and close with a divider tagged with the element's index. setupRecyclerView
 * attaches the adapter, and bindSection sets the adapter's navigator and listener before replacing
 * its items.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.recyclerview

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview.BenefitsCalculationSectionAdapterItem
import jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview.BenefitsCalculationSectionListAdapter
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationElement
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationElementItem
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationSectionElement
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationStaticContent
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.BenefitsCalculationSectionBinding

internal class SectionItemBuilder {
    /**
     * A single adapter per builder: setupRecyclerView attaches it and bindSection refills it, so
     * both calls must go to the same instance.
     */
    private val sectionAdapter = BenefitsCalculationSectionListAdapter()

    /**
     * Build a list of adapter items from a single section.
     */
    @VisibleForTesting
    fun buildItems(data: SectionUiItem.Section): List<BenefitsCalculationSectionAdapterItem> {
        val result = arrayListOf<BenefitsCalculationSectionAdapterItem>()

        // section header
        result.add(
            BenefitsCalculationSectionAdapterItem.SectionHeader(
                data = data.data,
                staticContent = data.staticContent
            )
        )

        // The index counts positions after nulls are removed but before invalid elements are
        // skipped, so divider indices can have gaps; for example, [A, invalid, B] gives dividers 0
        // and 2. Element types other than the two handled add no rows.
        data.data.elements?.filterNotNull()?.forEachIndexed { index, element ->
            if (!element.isValid())
                return@forEachIndexed

            when (element.type) {
                BenefitsCalculationSectionElement.Type.DisplayGroup ->
                    addDisplayGroup(element, index, result, data.staticContent)
                BenefitsCalculationSectionElement.Type.PointCampaign ->
                    addPointCampaign(element, index, result)
                else -> Unit
            }
        }

        // Each group or campaign ends with a divider, so only the final one is dropped; a section
        // whose elements add nothing keeps just its header.
        if (result.lastOrNull() is BenefitsCalculationSectionAdapterItem.SectionDivider) {
            // hide bottom divider for the last section
            result.removeAt(result.lastIndex)
        }

        return result
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindSection(
        data: SectionUiItem.Section?,
        navigatorFactory: NavigatorFactory?,
        campaignListener: BenefitsCalculationSectionListAdapter.CampaignListener?
    ) {
        // A null section leaves the adapter's current items and settings untouched.
        data ?: return

        sectionAdapter.apply {
            this.navigatorFactory = navigatorFactory
            this.campaignListener = campaignListener
            // Navigator and listener are assigned first so they are already set when the new items
            // reach the adapter.
            setItems(buildItems(data))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun setupRecyclerView(binding: BenefitsCalculationSectionBinding) {
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = sectionAdapter
        }
    }

    fun addElementItems(
        element: BenefitsCalculationSectionElement,
        output: ArrayList<BenefitsCalculationSectionAdapterItem>,
        spuBonusCampaignActiveMap: BenefitsCalculationElementItem?,
        spuBonusActiveText: String? = null
    ) {
        // Rows depend on the value. When entry is false, a not-entered row and its description are
        // added regardless of rate. A null entry counts as entered, and then a rate is needed for
        // a normal row, followed by current and previous rows only when both hold data. With no
        // value, or with entry not false and rate null, nothing is added.
        val value = element.value ?: return

        if (value.entry == false) {
            output.add(BenefitsCalculationSectionAdapterItem.SectionNotEntryItem(element))
            output.add(BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription(value))
        } else if (value.rate != null) {
            output.add(BenefitsCalculationSectionAdapterItem.SectionItem(element, spuBonusCampaignActiveMap, spuBonusActiveText))
            if (hasCurrentAndPreviousData(value)) {
                addCurrentAndPrevious(value, output, spuBonusCampaignActiveMap, spuBonusActiveText)
            }
        }
    }

    fun addDisplayGroup(
        element: BenefitsCalculationSectionElement,
        index: Int,
        output: ArrayList<BenefitsCalculationSectionAdapterItem>,
        staticContent: BenefitsCalculationStaticContent?
    ) {
        val value = element.value ?: return

        output.add(BenefitsCalculationSectionAdapterItem.GroupHeader(value, staticContent))
        // Computed once per group and shared by every child row, together with the jaJP text for
        // the active bonus campaign.
        val spuCampaignActiveMap = value.getSpuBonusCampaign()
        val spuCampaignActiveText = staticContent?.spuBonusCampaignActive?.jaJP
        // Child elements are filtered and validated the same way as top-level elements; invalid
        // ones are silently skipped.
        value.elements?.filterNotNull()?.forEach {
            if (!it.isValid())
                return@forEach

            addElementItems(it, output, spuCampaignActiveMap, spuCampaignActiveText)
        }
        // The divider follows the group header even when every child was invalid or empty.
        output.add(BenefitsCalculationSectionAdapterItem.SectionDivider(index))
    }

    fun addPointCampaign(
        element: BenefitsCalculationSectionElement,
        index: Int,
        output: ArrayList<BenefitsCalculationSectionAdapterItem>
    ) {
        // Point campaigns pass no bonus map or text, so their rows get none of the group-level
        // bonus context.
        addElementItems(element, output, null)
        output.add(BenefitsCalculationSectionAdapterItem.SectionDivider(index))
    }

    fun addCurrentAndPrevious(
        elementValue: BenefitsCalculationElement,
        output: ArrayList<BenefitsCalculationSectionAdapterItem>,
        spuCampaignActiveMap: BenefitsCalculationElementItem?,
        spuCampaignActive: String?
    ) {
        // Inside this class this is reached only after hasCurrentAndPreviousData succeeds, so
        // previous is non-null whenever current is.
        elementValue.current?.let {
            output.add(BenefitsCalculationSectionAdapterItem.SectionItemCurrent(it, elementValue, spuCampaignActiveMap,  spuCampaignActive))
            output.add(BenefitsCalculationSectionAdapterItem.SectionItemPrevious(elementValue.previous!!))
        }
    }

    /**
     * Check if both current and previous have data.
     * [BenefitsCalculationElementItem.hasData] is called to determine whether the obj is empty.
     */
    @VisibleForTesting
    fun hasCurrentAndPreviousData(elementValue: BenefitsCalculationElement): Boolean {
        val current = elementValue.current
        val previous = elementValue.previous
        // A null current or previous gives false, as does either one reporting no data.
        return current?.hasData() == true &&
            previous?.hasData() == true
    }
}
