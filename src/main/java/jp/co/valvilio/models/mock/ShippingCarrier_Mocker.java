/*
 * Same fields as the carrier item response mocker: code, name, availability and two discount
 * objects, all null until set, plus its own static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ShippingCarrierTermDiscount;
import jp.co.valvilio.models.ShippingCarrierThresholdDiscount;

/**
 * Shipping Carrier API Mock
 *
 */
public class ShippingCarrier_Mocker {
    
    public static final Map<String, ShippingCarrier_Mocker> mocks = new HashMap<>();
    
    public String carrierCode = null;
    
    public String carrierName = null;
    
    public Boolean available = null;
    
    public ShippingCarrierThresholdDiscount thresholdDiscount = null;
    
    public ShippingCarrierTermDiscount termDiscount = null;
    
}
