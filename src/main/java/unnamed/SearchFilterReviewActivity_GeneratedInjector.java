package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewActivity;

/**
 * Hilt_SearchFilterReviewActivity casts its component to this in order to inject
 * SearchFilterReviewActivity.
 */
public interface SearchFilterReviewActivity_GeneratedInjector {
  void injectSearchFilterReviewActivity(SearchFilterReviewActivity searchFilterReviewActivity);
}
