/*
 * Keeps a keyword list that starts empty rather than null, plus a static map holding instances by
 * String key.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Related Keywords API Mock
 *
 */
public class RelatedKeywords_Mocker {
    
    public static final Map<String, RelatedKeywords_Mocker> mocks = new HashMap<>();
    
    public List<String> keywords = new ArrayList<>();
    
}
