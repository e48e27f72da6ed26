/*
 * Binds the section divider row; bindDivider takes the binding and its item but sets nothing on
 * any view, so nothing in the divider changes per item.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.SectionDividerBinding

/**
 * Binder for the divider
 */
class SectionDividerBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindDivider(binding: SectionDividerBinding,
                    data: BenefitsCalculationSectionAdapterItem.SectionDivider?) {
        // Do nothing
    }
}
