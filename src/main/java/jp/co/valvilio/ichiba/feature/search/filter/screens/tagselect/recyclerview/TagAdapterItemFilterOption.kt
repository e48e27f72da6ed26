/*
 * Wraps a dynamic filter option as a parcelable tag list item. The view type given at construction
 * is passed to the parent and returned unchanged, and the option's ID serves as the item's index.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TagAdapterItemFilterOption(
    private val viewType: TagAdapter.ViewType,
    val option: DynamicFilterOption,
) : TagAdapterItem(viewType), Parcelable {

    override fun getViewType(): TagAdapter.ViewType {
        return viewType
    }

    override fun getIndex(): String {
        return option.optionId
    }
}
