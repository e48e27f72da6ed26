package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Item
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One product of a shop page's item list, as the item-list adapters show it.
 */
data class ProductItem(val item: Item) : Indexable
