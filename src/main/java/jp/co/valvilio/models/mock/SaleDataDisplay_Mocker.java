/*
 * Holds a display name and value, both null until set, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Sale Data Display API Mock
 *
 */
public class SaleDataDisplay_Mocker {
    
    public static final Map<String, SaleDataDisplay_Mocker> mocks = new HashMap<>();
    
    public String displayName = null;
    
    public String displayValue = null;
    
}
