package unnamed;

import jp.co.valvilio.ichiba.feature.search.detail.DetailSearchFragment;

/**
 * Hilt_DetailSearchFragment casts its component to this in order to inject DetailSearchFragment.
 */
public interface DetailSearchFragment_GeneratedInjector {
  void injectDetailSearchFragment(DetailSearchFragment detailSearchFragment);
}
