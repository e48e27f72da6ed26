/*
 * Wraps a single ProductObjectResponse field, null until set, and keeps instances in a static
 * String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ProductObjectResponse;

/**
 * Product Response API Mock
 *
 */
public class ProductResponse_Mocker {
    
    public static final Map<String, ProductResponse_Mocker> mocks = new HashMap<>();
    
    public ProductObjectResponse productObject = null;
    
}
