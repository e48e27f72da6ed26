package unnamed;

import jp.co.valvilio.ichiba.feature.search.refine.SearchRefineFragment;

/**
 * Hilt_SearchRefineFragment casts its component to this in order to inject SearchRefineFragment.
 */
public interface SearchRefineFragment_GeneratedInjector {
  void injectSearchRefineFragment(SearchRefineFragment searchRefineFragment);
}
