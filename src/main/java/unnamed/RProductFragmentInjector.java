package unnamed;

import jp.co.valvilio.ichiba.feature.rproduct.RProductFragment;

/**
 * Hilt_RProductFragment casts its component to this in order to inject RProductFragment.
 */
public interface RProductFragmentInjector {
  void injectRProductFragment(RProductFragment rProductFragment);
}
