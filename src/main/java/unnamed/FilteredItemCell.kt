package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features.Item
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One product of a shop's filtered item list.
 */
data class FilteredItemCell(val item: Item) : Indexable
