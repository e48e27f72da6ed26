/*
 * Sealed set of row models for the benefits calculation list, each Indexable for the list adapter.
 * They cover the points total, the disclaimer with flags for what it shows, and one display
 * section paired with its static content. Section is the model SectionItemBuilder expands into its
 * own nested rows.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationDisplaySection
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPoints
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationStaticContent
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SectionUiItem : Indexable {
    data class TotalPoint(val data: BenefitsCalculationPoints?) : SectionUiItem()
    data class Disclaimer(
        val data: BenefitsCalculationStaticContent?,
        val shouldShowUserSelectionRequiredMessage: Boolean,
        val shouldDisplayPointsBreakdown: Boolean,
        val isLoggedIn: Boolean
    ) : SectionUiItem()

    data class Section(
        val data: BenefitsCalculationDisplaySection,
        val staticContent: BenefitsCalculationStaticContent?
    ) : SectionUiItem()
}
