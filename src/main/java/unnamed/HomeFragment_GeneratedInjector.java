package unnamed;

import jp.co.valvilio.ichiba.feature.home.HomeFragment;

/**
 * Hilt_HomeFragment casts its component to this in order to inject HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
