/*
 * Holds a shop id list that starts empty rather than null, plus a static String-keyed instance
 * map.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop Bookmark Delete API Mock
 *
 */
public class ShopBookmarkDelete_Mocker {
    
    public static final Map<String, ShopBookmarkDelete_Mocker> mocks = new HashMap<>();
    
    public List<Integer> shopIds = new ArrayList<>();
    
}
