/*
 * Pairs a ShippingVariantFees object with an ExpeditedDelivery object, both null until assigned,
 * and keeps instances in a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ExpeditedDelivery;
import jp.co.valvilio.models.ShippingVariantFees;

/**
 * Shipping Variant API Mock
 *
 */
public class ShippingVariant_Mocker {
    
    public static final Map<String, ShippingVariant_Mocker> mocks = new HashMap<>();
    
    public ShippingVariantFees fees = null;
    
    public ExpeditedDelivery expeditedDelivery = null;
    
}
