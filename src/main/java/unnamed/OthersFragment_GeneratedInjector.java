package unnamed;

import jp.co.valvilio.ichiba.feature.others.OthersFragment;

/**
 * Hilt_OthersFragment casts its component to this in order to inject OthersFragment.
 */
public interface OthersFragment_GeneratedInjector {
  void injectOthersFragment(OthersFragment othersFragment);
}
