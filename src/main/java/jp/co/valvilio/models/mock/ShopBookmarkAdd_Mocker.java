/*
 * Shop and user ids, a shop name and creation and update timestamps, all null until set, plus a
 * static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

/**
 * Shop Bookmark Add API Mock
 *
 */
public class ShopBookmarkAdd_Mocker {
    
    public static final Map<String, ShopBookmarkAdd_Mocker> mocks = new HashMap<>();
    
    public Integer shopId = null;
    
    public Integer userId = null;
    
    public String shopName = null;
    
    public OffsetDateTime createdAt = null;
    
    public OffsetDateTime updatedAt = null;
    
}
