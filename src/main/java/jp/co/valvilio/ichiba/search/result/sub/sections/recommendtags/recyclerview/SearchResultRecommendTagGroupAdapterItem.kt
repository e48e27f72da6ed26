/*
 * Models the rows of the recommended tag group list as a sealed, parcelable type with three kinds:
 * tag groups, a brand filter and a shipping fee filter. Each kind supplies a title for the button,
 * a selected text that is null when nothing is chosen, and whether it holds a single tag. The
 * adapter shows the selected text when present and clears the button otherwise.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterData
import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.bff.search.response.module.ShippingFeeData
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import kotlinx.parcelize.Parcelize

sealed class SearchResultRecommendTagGroupAdapterItem : Parcelable {
    /**
     * Get the tag type title.
     */
    abstract fun getDisplayTitle(): String

    /**
     * Get user selection.
     */
    abstract fun getSelectedText(): String?

    /**
     * Whether adapter item has only one tag
     */
    abstract fun hasSingleTag(): Boolean

    @Parcelize
    data class TagGroup(
        val data: DataTag,
        val selections: List<SearchTag>,
    ) : SearchResultRecommendTagGroupAdapterItem() {

        override fun getDisplayTitle(): String {
            return data.tagGroupName ?: ""
        }

        /**
         * With selections and a single non-null tag, the text is just the group name; with
         * selections and several tags, the count is appended, so a group named Color with two
         * selections reads "Color (2)"; with no selections the result is null.
         */
        override fun getSelectedText(): String? {
            return selections.takeIf { it.isNotEmpty() && hasSingleTag() }?.let {
                data.tagGroupName ?: ""
            } ?: selections.takeIf { it.isNotEmpty() }?.let {
                (data.tagGroupName ?: "") + " (${it.size})"
            }
        }

        override fun hasSingleTag(): Boolean {
            // Null entries are ignored, so a list of one tag plus a null counts as single; a null
            // tags list compares null with 1 and returns false.
            return data.tags?.filterNotNull()?.size == 1
        }
    }

    @Parcelize
    data class BrandFilter(
        val data: BrandFilterData,
        val selected: Boolean,
    ) : SearchResultRecommendTagGroupAdapterItem() {
        override fun getDisplayTitle(): String {
            return data.labels?.bannerFilterTitle ?: ""
        }

        override fun hasSingleTag(): Boolean {
            return true
        }

        override fun getSelectedText(): String? {
            // Selection here is a plain flag, so a selected brand filter shows its own title as
            // the selected text.
            return if (selected) {
                data.labels?.bannerFilterTitle ?: ""
            } else {
                null
            }
        }
    }

    @Parcelize
    data class ShippingFeeFilter(
        val data: ShippingFeeData,
        private val selected: DynamicFilterOption?,
    ) : SearchResultRecommendTagGroupAdapterItem() {
        override fun getDisplayTitle(): String {
            return data.title.orEmpty()
        }

        override fun getSelectedText(): String? {
            // A selected option whose value is null or empty counts as no selection and yields
            // null.
            return selected?.value?.takeIf { it.isNotEmpty() }?.let {
                data.title ?: ""
            }
        }

        override fun hasSingleTag(): Boolean {
            return false
        }
    }
}
