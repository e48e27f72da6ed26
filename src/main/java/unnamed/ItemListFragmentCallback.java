/*
 * Single-method callback handing an ItemListFragment instance to the implementer.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListFragment;

public interface ItemListFragmentCallback {

    void onItemListFragment(ItemListFragment fragment);
}
