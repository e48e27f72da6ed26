/*
 * Pairs a summary with a review list, both null until assigned, so the list must be created before
 * adding; instances sit in a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ReviewListResponseReview;
import jp.co.valvilio.models.ReviewListResponseSummary;

/**
 * ReviewListResponse API Mock
 *
 */
public class ReviewListResponse_Mocker {
    
    public static final Map<String, ReviewListResponse_Mocker> mocks = new HashMap<>();
    
    public ReviewListResponseSummary summary = null;
    
    public List<ReviewListResponseReview> reviews = null;
    
}
