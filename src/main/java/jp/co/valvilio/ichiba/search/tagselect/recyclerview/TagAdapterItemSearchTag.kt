/*
 * Wraps a SearchTag as a checkbox-type adapter item whose index is the tag id, or empty when the
 * id is null.
 */
package jp.co.valvilio.ichiba.search.tagselect.recyclerview

import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagAdapterItemSearchTag(val tag: SearchTag) :
    TagAdapterItem(TagAdapter.ViewType.Checkbox) {

    override fun getIndex(): String {
        return tag.id ?: ""
    }
}
