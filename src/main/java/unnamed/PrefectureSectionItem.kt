/*
 * Pairs a prefecture with whether it is chosen, as an item for a sectioned list. It starts
 * unselected.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.lib.ui.recyclerview.adapter.SectionAdapter

data class PrefectureSectionItem(
    val prefecture: Prefecture,
    val isSelected: Boolean = false
) : SectionAdapter.SectionItem
