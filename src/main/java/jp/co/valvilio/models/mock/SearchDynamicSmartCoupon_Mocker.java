/*
 * Coupon title and item list, both null until set, so the list needs creating before adding; a
 * static String-keyed map holds instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.SmartCouponItem;

/**
 * Search Dynamic Smart Coupon API Mock
 *
 */
public class SearchDynamicSmartCoupon_Mocker {
    
    public static final Map<String, SearchDynamicSmartCoupon_Mocker> mocks = new HashMap<>();
    
    public String couponTitle = null;
    
    public List<SmartCouponItem> couponItems = null;
    
}
