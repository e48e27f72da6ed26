/*
 * Holds a view model's fully qualified class name in a reassignable static field.
 */
package unnamed;

public final class ReviewViewModelNames {

    public static String REVIEW_VIEW_MODEL =
            "jp.co.valvilio.ichiba.feature.review.ReviewActivityViewModel";
}
