/*
 * Three string fields for a video, each null until set, and a static map that stores instances
 * under String keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Review List Response Review Video API Mock
 *
 */
public class ReviewListResponseReviewVideo_Mocker {
    
    public static final Map<String, ReviewListResponseReviewVideo_Mocker> mocks = new HashMap<>();
    
    public String videoUrl = null;
    
    public String thumbnailUrl = null;
    
    public String title = null;
    
}
