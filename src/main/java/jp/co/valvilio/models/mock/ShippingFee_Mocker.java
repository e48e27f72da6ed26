/*
 * One map from String to ShippingFeeItems, null until assigned, and a static String-keyed instance
 * registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ShippingFeeItems;

/**
 * Shipping Fee API Mock
 *
 */
public class ShippingFee_Mocker {
    
    public static final Map<String, ShippingFee_Mocker> mocks = new HashMap<>();
    
    public Map<String, ShippingFeeItems> feeItems = null;
    
}
