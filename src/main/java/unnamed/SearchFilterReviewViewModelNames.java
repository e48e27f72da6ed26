/*
 * Holds a search filter review view model's fully qualified class name in a reassignable static
 * field.
 */
package unnamed;

public final class SearchFilterReviewViewModelNames {

    public static String SEARCH_FILTER_REVIEW_VIEW_MODEL =
            "jp.co.valvilio.ichiba.feature.search.filter.sections.review.SearchFilterReviewActivityViewModel";
}
