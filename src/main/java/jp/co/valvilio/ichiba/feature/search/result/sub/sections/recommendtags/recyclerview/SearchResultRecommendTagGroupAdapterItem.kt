/*
 * Models each row of the recommended tag group list as a parcelable sealed variant that wraps one
 * response model plus its current selection and derives the same four display properties from
 * them. Callers show label when nothing is chosen and selectedLabel otherwise. isSingleTag is
 * fixed per variant except for tag groups, where it depends on how many tags the group holds.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendtags.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandFilterData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.HometownTaxFilterData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.HometownTaxFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ShippingFeeFilterData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ShippingFeeFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class SearchResultRecommendTagGroupAdapterItem: Parcelable, Indexable {

    abstract val label: String

    abstract val hasSelection: Boolean

    /**
     * In every variant this is null exactly when hasSelection is false, and a caption for the
     * selected state otherwise.
     */
    abstract val selectedLabel: String?

    abstract val isSingleTag: Boolean

    @Parcelize
    data class BrandFilter(val data: BrandFilterData, val selected: Boolean): SearchResultRecommendTagGroupAdapterItem() {

        override val label: String
            get() = data.labels?.bannerFilterTitle.orEmpty()

        override val hasSelection: Boolean
            get() = selected

        /**
         * The banner title doubles as the selected caption; a missing labels object yields an
         * empty string rather than null while selected.
         */
        override val selectedLabel: String?
            get() = data.labels?.bannerFilterTitle.orEmpty().takeIf { hasSelection }

        override val isSingleTag: Boolean
            get() = true

    }

    @Parcelize
    data class TagGroup(val data: DataTag, val selections: List<SearchTag>): SearchResultRecommendTagGroupAdapterItem() {

        override val label: String
            get() = data.tagGroupName.orEmpty()

        override val hasSelection: Boolean
            get() = selections.isNotEmpty()

        override val selectedLabel: String?
            get() {
                if (!hasSelection) {
                    return null
                }
                // Example: a group named Color with three non-null tags and two selections gives
                // "Color (2)"; a group whose only non-null tag is selected gives just "Color".
                return if (isSingleTag) {
                    data.tagGroupName.orEmpty()
                } else {
                    "${data.tagGroupName.orEmpty()} (${selections.size})"
                }
            }

        override val isSingleTag: Boolean
            get() = data.tags?.filterNotNull()?.size == 1
    }

    @Parcelize
    data class ShippingFeeFilter(val data: ShippingFeeFilterData, val selected: ShippingFeeFilterOption?): SearchResultRecommendTagGroupAdapterItem() {

        override val label: String
            get() = data.title.orEmpty()

        /**
         * An option whose value is null or empty counts as no selection, the same as a null
         * option.
         */
        override val hasSelection: Boolean
            get() = !selected?.value.isNullOrEmpty()

        override val selectedLabel: String?
            get() = data.title.orEmpty().takeIf { hasSelection }

        override val isSingleTag: Boolean
            get() = false

    }

    @Parcelize
    data class HometownTaxFilter(val data: HometownTaxFilterData, val selected: HometownTaxFilterOption?): SearchResultRecommendTagGroupAdapterItem() {

        override val label: String
            get() = data.title.orEmpty()

        override val hasSelection: Boolean
            get() = !selected?.value.isNullOrEmpty()

        /**
         * As with the shipping fee filter, the title is reused as the selected caption and is
         * empty rather than null when the title is missing.
         */
        override val selectedLabel: String?
            get() = data.title.orEmpty().takeIf { hasSelection }

        override val isSingleTag: Boolean
            get() = false

    }

}
