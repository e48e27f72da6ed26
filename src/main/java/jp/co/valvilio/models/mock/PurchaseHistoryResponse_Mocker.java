/*
 * Pairs a summary field starting null with an orders list starting empty, so only the list accepts
 * additions at once; a static String-keyed map stores instances.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.PurchaseHistoryResponseOrders;
import jp.co.valvilio.models.PurchaseHistorySummary;

/**
 * Purchase History Response API Mock
 *
 */
public class PurchaseHistoryResponse_Mocker {
    
    public static final Map<String, PurchaseHistoryResponse_Mocker> mocks = new HashMap<>();
    
    public PurchaseHistorySummary summary = null;
    
    public List<PurchaseHistoryResponseOrders> orders = new ArrayList<>();
    
}
