/*
 * Holds the result a tag-select screen returns to its navigator; it is Parcelable so it can travel
 * through Android bundles, and each subclass pairs a nullable id with the items chosen.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
abstract class TagSelectNavigatorResult : Parcelable {
    /**
     * Returns the tags chosen within one tag group, where groupId may be null.
     */
    @Parcelize
    data class TagGroupResult(
        val groupId: String?,
        val tags: List<SearchTag>
    ) : TagSelectNavigatorResult()

    /**
     * Returns the chosen common filter options for one filter, where filterId may be null.
     */
    @Parcelize
    data class OptionResult(
        val filterId: String?,
        val options: List<CommonFilterOption>
    ) : TagSelectNavigatorResult()
}
