/*
 * Pairs a static String-keyed registry of instances with one public PackageTracking field that
 * stays null until a caller assigns it.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.PackageTracking;

/**
 * PackageTracking Response API Mock
 *
 */
public class PackageTrackingResponse_Mocker {
    
    public static final Map<String, PackageTrackingResponse_Mocker> mocks = new HashMap<>();
    
    public PackageTracking packageTracking = null;
    
}
