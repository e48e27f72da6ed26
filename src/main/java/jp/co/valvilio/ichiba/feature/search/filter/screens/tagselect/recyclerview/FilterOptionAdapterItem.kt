/*
 * Describes one row of the option-select list as a Parcelable value, with a key built from its
 * group and option ids.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.recyclerview

import android.os.Parcelable

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterOptionAdapterItem(
    val viewType: OptionSelectAdapter.ViewType,
    val groupFilterType: String,
    val groupFilterId: String,
    val optionModuleFilterId: String? = null,
    val optionId: String?,
    val displayText: String,
    val isSelected: Boolean,
    val count: Int? = null,
    val hideCountIfNull: Boolean = true
) : Indexable, Parcelable {
    /**
     * Joins the ids with an underscore, so group "a" and option "b" give "a_b"; a null optionId
     * becomes the text "null".
     */
    override fun getIndex(): String = groupFilterId + "_" + optionId
}
