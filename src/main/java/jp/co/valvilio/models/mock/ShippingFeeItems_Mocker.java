/*
 * Base and extra fees as Integers, null until set, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Shipping Fee Items API Mock
 *
 */
public class ShippingFeeItems_Mocker {
    
    public static final Map<String, ShippingFeeItems_Mocker> mocks = new HashMap<>();
    
    public Integer baseFee = null;
    
    public Integer extraFee = null;
    
}
