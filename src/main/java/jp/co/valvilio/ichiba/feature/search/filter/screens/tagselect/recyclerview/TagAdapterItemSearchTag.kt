/*
 * A checkbox row wrapping a search tag; its view type is fixed to Checkbox.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TagAdapterItemSearchTag(val tag: SearchTag) : TagAdapterItem(viewType = TagAdapter.ViewType.Checkbox) {
    /**
     * A null tag id becomes an empty string, so tags without an id all share the same index.
     */
    override fun getIndex(): String = tag.id.orEmpty()
}
