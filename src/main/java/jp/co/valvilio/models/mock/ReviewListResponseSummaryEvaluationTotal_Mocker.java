package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Review List Response Summary Evaluation Total API Mock
 *
 */
public class ReviewListResponseSummaryEvaluationTotal_Mocker {
    
    /**
     * Static map shared by all callers; its contents stay mutable.
     */
    public static final Map<String, ReviewListResponseSummaryEvaluationTotal_Mocker> mocks = new HashMap<>();
    
    /**
     * Both counts are boxed, so null means unset rather than zero.
     */
    public Integer reviewCount = null;
    
    public Integer totalScore = null;
    
}
