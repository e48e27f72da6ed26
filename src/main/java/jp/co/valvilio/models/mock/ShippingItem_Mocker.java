/*
 * A raw, untyped items map, null until set, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Shipping Item API Mock
 *
 */
public class ShippingItem_Mocker {
    
    public static final Map<String, ShippingItem_Mocker> mocks = new HashMap<>();
    
    public Map items = null;
    
}
