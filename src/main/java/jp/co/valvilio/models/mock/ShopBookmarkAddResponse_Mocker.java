/*
 * Pairs a Status2 value with a ShopBookmarkAdd object, both null until assigned, and keeps
 * instances in a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ShopBookmarkAdd;
import jp.co.valvilio.models.Status2;

/**
 * Shop Bookmark Add Response API Mock
 *
 */
public class ShopBookmarkAddResponse_Mocker {
    
    public static final Map<String, ShopBookmarkAddResponse_Mocker> mocks = new HashMap<>();
    
    public Status2 status = null;
    
    public ShopBookmarkAdd bookmark = null;
    
}
