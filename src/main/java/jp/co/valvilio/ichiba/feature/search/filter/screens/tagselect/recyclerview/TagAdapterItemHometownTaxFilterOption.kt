/*
 * A radio-button or checkbox row for a hometown-tax filter option; the caller chooses its view
 * type.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TagAdapterItemHometownTaxFilterOption(
    override val viewType: TagAdapter.ViewType,
    val option: CommonFilterOption
) : TagAdapterItem(viewType) {
    /**
     * The option id serves as the row's index, so two rows built from the same option share one
     * index.
     */
    override fun getIndex(): String = option.optionId
}
