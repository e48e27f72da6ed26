/*
 * Two-valued visibility result, shown or hidden, that an ItemStateMapper returns for a section.
 */
package jp.co.valvilio.ichiba.feature.item.recyclerview

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SectionState {
    object ShownState : SectionState()
    object HiddenState : SectionState()
}
