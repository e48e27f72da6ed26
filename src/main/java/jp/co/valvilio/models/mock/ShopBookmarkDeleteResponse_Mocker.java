/*
 * Pairs a Status2 value with a ShopBookmarkDelete object, both null until assigned, and keeps
 * instances in a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ShopBookmarkDelete;
import jp.co.valvilio.models.Status2;

/**
 * Shop Bookmark Delete Response API Mock
 *
 */
public class ShopBookmarkDeleteResponse_Mocker {
    
    public static final Map<String, ShopBookmarkDeleteResponse_Mocker> mocks = new HashMap<>();
    
    public Status2 status = null;
    
    public ShopBookmarkDelete deletedBookmark = null;
    
}
