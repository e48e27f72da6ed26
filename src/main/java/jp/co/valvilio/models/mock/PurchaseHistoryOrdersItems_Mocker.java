/*
 * Holds one PurchaseHistoryItems value, null until assigned, alongside a static map that stores
 * instances under String keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.PurchaseHistoryItems;

/**
 * Purchase History Orders Items API Mock
 *
 */
public class PurchaseHistoryOrdersItems_Mocker {
    
    public static final Map<String, PurchaseHistoryOrdersItems_Mocker> mocks = new HashMap<>();
    
    public PurchaseHistoryItems purchaseHistoryItems = null;
    
}
