/*
 * A code and message, both null until set, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * RAEError API Mock
 *
 */
public class RAEError_Mocker {
    
    public static final Map<String, RAEError_Mocker> mocks = new HashMap<>();
    
    public String code = null;
    
    public String message = null;
    
}
