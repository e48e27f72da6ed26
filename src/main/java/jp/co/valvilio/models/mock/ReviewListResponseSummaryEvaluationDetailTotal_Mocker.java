package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Review List Response Summary Evaluation Detail Total API Mock
 *
 */
public class ReviewListResponseSummaryEvaluationDetailTotal_Mocker {
    
    /**
     * Static map shared by all callers; its contents stay mutable.
     */
    public static final Map<String, ReviewListResponseSummaryEvaluationDetailTotal_Mocker> mocks = new HashMap<>();
    
    public String label = null;
    
    /**
     * Kept as a String; no numeric parsing happens here.
     */
    public String value = null;
    
}
