/*
 * Models the rows of the search filter's tag-group list as a sealed, parcelable hierarchy, so the
 * rows can be written to a Parcel. Each of the four variants wraps its own response data and gives
 * a title, an optional label for the current selection and a multi-select flag. A caller can
 * render any row through these shared methods without checking its type.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchtag.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterData
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.ShippingFeeData
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import kotlinx.parcelize.Parcelize

sealed class TagGroupAdapterItem : Parcelable {
    /**
     * Every variant returns a non-null title, using an empty string when the response has no
     * title.
     */
    abstract fun getTitle(): String

    /**
     * Null means nothing is chosen, and each variant decides that from its own selection state.
     */
    abstract fun getSelectedLabel(): String?

    abstract fun isMultiSelect(): Boolean

    @Parcelize
    data class TagGroup(val data: DataTag, val selections: List<SearchTag>) : TagGroupAdapterItem() {
        override fun getSelectedLabel(): String? {
            return if (selections.isNotEmpty()) {
                // Joins with the default ", " separator, so selections named A and B give "A, B";
                // an empty list yields null rather than "".
                selections.joinToString { it.displayName.toString() }
            } else null
        }

        override fun getTitle(): String {
            return data.tagGroupName ?: ""
        }

        override fun isMultiSelect(): Boolean = false
    }

    @Parcelize
    data class BrandFilter(val data: BrandFilterData, val selected: Boolean) : TagGroupAdapterItem() {
        override fun getSelectedLabel(): String? {
            // Yields a label only when selected; a null brandTags also gives null, and tags X and
            // Y give "X, Y".
            return if (selected) data.brandTags?.toList()?.joinToString() else null
        }

        override fun getTitle(): String {
            return data.labels?.bannerFilterTitle ?: ""
        }

        /**
         * This is the only variant that reports multi-select.
         */
        override fun isMultiSelect(): Boolean = true
    }

    @Parcelize
    data class ShippingFeeFilter(val data: ShippingFeeData, val selected: DynamicFilterOption?) :
        TagGroupAdapterItem() {
        override fun getSelectedLabel(): String? {
            // Null when no shipping option is chosen.
            return selected?.title
        }

        override fun getTitle(): String {
            return data.title ?: ""
        }

        override fun isMultiSelect(): Boolean = false
    }

    @Parcelize
    data class ItemCondition(val itemTitle: String, val selected: String?) : TagGroupAdapterItem() {
        override fun getSelectedLabel(): String? {
            return selected
        }

        override fun getTitle(): String {
            return itemTitle
        }

        override fun isMultiSelect(): Boolean = false
    }
}
