package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewFragment;

/**
 * Hilt_SearchFilterReviewFragment casts its component to this in order to inject
 * SearchFilterReviewFragment.
 */
public interface SearchFilterReviewFragment_GeneratedInjector {
  void injectSearchFilterReviewFragment(SearchFilterReviewFragment searchFilterReviewFragment);
}
