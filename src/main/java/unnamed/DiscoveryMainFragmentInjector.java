package unnamed;

import jp.co.valvilio.ichiba.feature.discovery.DiscoveryMainFragment;

/**
 * Hilt_DiscoveryMainFragment casts its component to this in order to inject DiscoveryMainFragment.
 */
public interface DiscoveryMainFragmentInjector {
  void inject(DiscoveryMainFragment discoveryMainFragment);
}
