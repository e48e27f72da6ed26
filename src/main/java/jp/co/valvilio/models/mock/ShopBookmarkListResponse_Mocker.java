/*
 * Status2 and Meta2 values and a bookmark list, all null until assigned, so the list needs
 * creating before adding; instances live in a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Meta2;
import jp.co.valvilio.models.ShopBookmarkList;
import jp.co.valvilio.models.Status2;

/**
 * Shop Bookmark List Response API Mock
 *
 */
public class ShopBookmarkListResponse_Mocker {
    
    public static final Map<String, ShopBookmarkListResponse_Mocker> mocks = new HashMap<>();
    
    public Status2 status = null;
    
    public Meta2 meta = null;
    
    public List<ShopBookmarkList> bookmarks = null;
    
}
