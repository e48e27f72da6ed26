/*
 * Holds one PurchaseHistoryOrders value, null until assigned, alongside a static map that stores
 * instances under String keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.PurchaseHistoryOrders;

/**
 * Purchase History Response Orders API Mock
 *
 */
public class PurchaseHistoryResponseOrders_Mocker {
    
    public static final Map<String, PurchaseHistoryResponseOrders_Mocker> mocks = new HashMap<>();
    
    public PurchaseHistoryOrders purchaseHistoryOrders = null;
    
}
