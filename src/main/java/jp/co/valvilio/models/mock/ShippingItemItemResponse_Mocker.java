package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Shipping Item Item Response API Mock
 *
 */
public class ShippingItemItemResponse_Mocker {
    
    public static final Map<String, ShippingItemItemResponse_Mocker> mocks = new HashMap<>();
    
    /**
     * Raw Map: keys and values are untyped, so reads need casts.
     */
    public Map items = null;
    
}
