/*
 * Parcelable results an option-selection screen can return: chosen filter options for a filter, or
 * chosen tags for a tag group.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class OptionSelectNavigatorResult : Parcelable {

    @Parcelize
    data class OptionResult(
        val filterType: String,
        val filterId: String,
        val options: List<CommonFilterOption>
    ) : OptionSelectNavigatorResult()

    @Parcelize
    data class TagGroupResult(
        val groupId: String?,
        val tags: List<SearchTag>
    ) : OptionSelectNavigatorResult()
}
