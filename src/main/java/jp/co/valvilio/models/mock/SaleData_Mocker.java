/*
 * Two maps, display objects and plain string labels, both null until assigned, and a static
 * String-keyed instance registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.SaleDataDisplay;

/**
 * Sale Data API Mock
 *
 */
public class SaleData_Mocker {
    
    public static final Map<String, SaleData_Mocker> mocks = new HashMap<>();
    
    public Map<String, SaleDataDisplay> displays = null;
    
    public Map<String, String> labels = null;
    
}
