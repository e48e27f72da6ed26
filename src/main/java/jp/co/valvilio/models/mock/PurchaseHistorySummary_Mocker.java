/*
 * Four boxed Integer totals, each null until set so a missing total differs from zero, plus a
 * static String-keyed map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * Purchase History Summary API Mock
 *
 */
public class PurchaseHistorySummary_Mocker {
    
    public static final Map<String, PurchaseHistorySummary_Mocker> mocks = new HashMap<>();
    
    public Integer totalOrders = null;
    
    public Integer totalAmount = null;
    
    public Integer totalQuantity = null;
    
    public Integer totalPoints = null;
    
}
