/*
 * Fee, extra fee and free flag, all null until set, with a static map that holds instances by
 * String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Shipping Variant Item Response Fees API Mock
 *
 */
public class ShippingVariantItemResponseFees_Mocker {
    
    public static final Map<String, ShippingVariantItemResponseFees_Mocker> mocks = new HashMap<>();
    
    public Float fee = null;
    
    public Float extraFee = null;
    
    public Boolean free = null;
    
}
