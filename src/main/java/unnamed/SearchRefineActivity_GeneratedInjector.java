package unnamed;

import jp.co.valvilio.ichiba.feature.search.refine.SearchRefineActivity;

/**
 * Hilt_SearchRefineActivity casts its component to this in order to inject SearchRefineActivity.
 */
public interface SearchRefineActivity_GeneratedInjector {
  void injectSearchRefineActivity(SearchRefineActivity searchRefineActivity);
}
