/*
 * Pairs a ShippingVariantItemResponseFees object with a
 * ShippingVariantItemResponseExpeditedDelivery object, both null until assigned, and keeps
 * instances in a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ShippingVariantItemResponseExpeditedDelivery;
import jp.co.valvilio.models.ShippingVariantItemResponseFees;

/**
 * Shipping Variant Item Response API Mock
 *
 */
public class ShippingVariantItemResponse_Mocker {
    
    public static final Map<String, ShippingVariantItemResponse_Mocker> mocks = new HashMap<>();
    
    public ShippingVariantItemResponseFees fees = null;
    
    public ShippingVariantItemResponseExpeditedDelivery expeditedDelivery = null;
    
}
