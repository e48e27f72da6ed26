package unnamed;

import jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment;

/**
 * Hilt_ShopMainFragment casts its component to this in order to inject ShopMainFragment.
 */
public interface ShopMainFragmentInjector {
  void inject(ShopMainFragment shopMainFragment);
}
