/*
 * Wraps one shipping filter option as an item of the tag list, using the option's id as its index
 * so the tag adapter can tell options apart.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview

import dev.drewhamilton.poko.Poko
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated("There is nothing to test")
@Poko
@Parcelize
internal class TagAdapterItemShippingFilterOption(
    override val viewType: TagAdapter.ViewType,
    val option: CommonFilterOption
) : TagAdapterItem(viewType) {
    override fun getIndex(): String = option.optionId
}
