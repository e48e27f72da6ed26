/*
 * Start and end times as plain strings, null until set, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Sale Period API Mock
 *
 */
public class SalePeriod_Mocker {
    
    public static final Map<String, SalePeriod_Mocker> mocks = new HashMap<>();
    
    public String startTime = null;
    
    public String endTime = null;
    
}
