/*
 * Two Float amounts, each null until set, with a static map holding instances by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Shipping Carrier Threshold Discount API Mock
 *
 */
public class ShippingCarrierThresholdDiscount_Mocker {
    
    public static final Map<String, ShippingCarrierThresholdDiscount_Mocker> mocks = new HashMap<>();
    
    public Float minimumAmount = null;
    
    public Float discountAmount = null;
    
}
