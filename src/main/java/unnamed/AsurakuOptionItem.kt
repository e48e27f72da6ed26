package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One option of the same-day delivery filter screen, and whether it is the chosen one.
 */
data class AsurakuOptionItem(val option: AsurakuOption, val selected: Boolean) : Indexable {

    fun isSelected(): Boolean = selected

    override fun getIndex(): String = option.value.toString()
}
