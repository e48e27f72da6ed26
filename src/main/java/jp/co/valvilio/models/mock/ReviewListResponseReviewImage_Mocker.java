/*
 * Three string fields for an image, each null until set, and a static map that stores instances
 * under String keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Review List Response Review Image API Mock
 *
 */
public class ReviewListResponseReviewImage_Mocker {
    
    public static final Map<String, ReviewListResponseReviewImage_Mocker> mocks = new HashMap<>();
    
    public String imageUrl = null;
    
    public String thumbnailUrl = null;
    
    public String altText = null;
    
}
