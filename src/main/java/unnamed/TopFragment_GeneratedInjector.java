package unnamed;

import jp.co.valvilio.ichiba.feature.top.TopFragment;

/**
 * Hilt_TopFragment casts its component to this in order to inject TopFragment.
 */
public interface TopFragment_GeneratedInjector {
  void injectTopFragment(TopFragment topFragment);
}
