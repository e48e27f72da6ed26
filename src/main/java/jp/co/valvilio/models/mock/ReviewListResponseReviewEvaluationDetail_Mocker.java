package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Review List Response Review Evaluation Detail API Mock
 *
 */
public class ReviewListResponseReviewEvaluationDetail_Mocker {
    
    /**
     * Static map shared by all callers; entries persist until removed.
     */
    public static final Map<String, ReviewListResponseReviewEvaluationDetail_Mocker> mocks = new HashMap<>();
    
    /**
     * Boxed, so null can mean unset rather than zero.
     */
    public Integer rating = null;
    
    public Integer count = null;
    
}
