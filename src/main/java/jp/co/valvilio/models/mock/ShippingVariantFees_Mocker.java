/*
 * Variant name, Float fee and extra fee, and a free flag, all null until set, with a static
 * String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Shipping Variant Fees API Mock
 *
 */
public class ShippingVariantFees_Mocker {
    
    public static final Map<String, ShippingVariantFees_Mocker> mocks = new HashMap<>();
    
    public String variantName = null;
    
    public Float fee = null;
    
    public Float extraFee = null;
    
    public Boolean free = null;
    
}
