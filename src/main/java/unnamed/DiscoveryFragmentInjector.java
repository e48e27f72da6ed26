package unnamed;

import jp.co.valvilio.ichiba.feature.discovery.DiscoveryFragment;

/**
 * Hilt_DiscoveryFragment casts its component to this in order to inject DiscoveryFragment.
 */
public interface DiscoveryFragmentInjector {
  void inject(DiscoveryFragment discoveryFragment);
}
