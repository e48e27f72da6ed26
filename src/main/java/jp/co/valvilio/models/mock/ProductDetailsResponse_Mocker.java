/*
 * Wraps a single DetailResponse field, null until set, and keeps instances in a static
 * String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.DetailResponse;

/**
 * Product Details Response API Mock
 *
 */
public class ProductDetailsResponse_Mocker {
    
    public static final Map<String, ProductDetailsResponse_Mocker> mocks = new HashMap<>();
    
    public DetailResponse productDetails = null;
    
}
