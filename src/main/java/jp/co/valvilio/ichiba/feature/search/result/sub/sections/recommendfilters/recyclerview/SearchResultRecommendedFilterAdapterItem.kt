/*
 * Wraps a recommended filter for a recycler adapter and derives display values from it: the title,
 * a title with an ellipsis when several options are selected, and flags for selection and a
 * missing option module.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendfilters.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultRecommendedFilterAdapterItem(
    val filter: RecommendedFilter
) : Parcelable, Indexable {

    val titleOrEmpty: String
        get() = filter.title.orEmpty()

    val truncatedTitle: String?
        get() {
            if (hasSelectedOption) {
                // Append an ellipsis when several options are selected
                val selectedOptionCount = filter.options?.count { it?.selected != false } ?: 0
                // With the option module present and two or more selected, "Size" becomes
                // "Size..."; otherwise the raw title is returned, which may be null.
                return if (!isFilterOptionModuleMissing && selectedOptionCount >= 2) {
                    filter.title.orEmpty() + "..."
                } else {
                    filter.title
                }
            }

            return null
        }

    val isFilterOptionModuleMissing: Boolean
        get() = filter.filterOptionModule == null

    val hasSelectedOption: Boolean
        get() = filter.options?.any { it?.selected != false } ?: false
}
