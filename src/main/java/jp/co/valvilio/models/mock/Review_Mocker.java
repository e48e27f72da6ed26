/*
 * Two Double ratings and a comment, all null until set, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Review API Mock
 *
 */
public class Review_Mocker {
    
    public static final Map<String, Review_Mocker> mocks = new HashMap<>();
    
    public Double averageRating = null;
    
    public Double maxRating = null;
    
    public String comment = null;
    
}
