package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopFragment;

/**
 * The shop's Hilt_TopFragment casts its component to this in order to inject the shop page's
 * TopFragment (TopFragment_GeneratedInjector injects the home screen's TopFragment of another
 * package).
 */
public interface ShopTopFragmentInjector {
  void inject(TopFragment topFragment);
}
