/*
 * Pairs an asuraku option with whether it is selected. Its index is the option's value as a
 * string, and equality compares both fields.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku.recyclerview

import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.IndexableAdapter

data class SearchFilterAsurakuAdapterItem(val asuraku: AsurakuOption, val isSelected: Boolean) :
    IndexableAdapter.Indexable {

    override fun getIndex(): String = asuraku.value.toString()
}
