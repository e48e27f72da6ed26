package unnamed;

import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListFragment;

/**
 * Hilt_ShopItemListFragment casts its component to this in order to inject ShopItemListFragment.
 */
public interface ShopItemListFragmentComponent {
  void inject(ShopItemListFragment shopItemListFragment);
}
