/*
 * Defines the row types of a tag-group list, kept as a sealed Parcelable hierarchy so rows can be
 * saved in a Bundle. Each variant supplies a title, a multi-select flag and a selection label. The
 * label is null when nothing is selected, which lets callers tell selected rows from empty ones.
 * Tag groups, item conditions, brand filters and common filters each derive these three values
 * from their own data.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandFilterData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterData
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class TagGroupAdapterItem : Parcelable, Indexable {
    abstract fun getTitle(): String
    abstract fun isMultiSelectable(): Boolean
    abstract fun getSelectionLabel(): String?

    @Parcelize
    data class TagGroup(
        val data: DataTag,
        val selections: List<SearchTag>,
    ) : TagGroupAdapterItem() {
        override fun getTitle(): String = data.tagGroupName.orEmpty()
        override fun isMultiSelectable(): Boolean = false
        override fun getSelectionLabel(): String? {
            // Display names are joined with the default ", " separator.
            return if (selections.isNotEmpty()) {
                selections.joinToString { it.displayName.toString() }
            } else {
                null
            }
        }
    }

    @Parcelize
    data class ItemCondition(
        val itemTitle: String,
        val selected: String?,
    ) : TagGroupAdapterItem() {
        override fun getTitle(): String = itemTitle
        override fun isMultiSelectable(): Boolean = false
        override fun getSelectionLabel(): String? = selected
    }

    @Parcelize
    data class BrandFilter(
        val data: BrandFilterData,
        val selected: Boolean
    ): TagGroupAdapterItem() {
        override fun getTitle(): String = data.labels?.bannerFilterTitle.orEmpty()
        /**
         * BrandFilter is the only variant that reports itself as multi-selectable.
         */
        override fun isMultiSelectable(): Boolean = true
        override fun getSelectionLabel(): String? {
            return if (selected) {
                // Null brand tags are skipped and the rest are joined with ", ". The label is null
                // when brandTags is null and an empty string when the list is empty.
                data.brandTags?.filterNotNull()?.joinToString()
            } else {
                null
            }
        }
    }

    @Parcelize
    data class CommonFilter(
        val data: CommonFilterData,
        val selected: CommonFilterOption?
    ): TagGroupAdapterItem() {
        override fun getTitle(): String = data.title.orEmpty()
        override fun isMultiSelectable(): Boolean = false
        override fun getSelectionLabel(): String? {
            // An option whose value is null counts as no selection, so its title is not shown.
            return if (selected?.value != null) {
                selected?.title
            } else {
                null
            }
        }
    }
}
