/*
 * Mutable order record whose scalar fields start null while the item list starts empty, with a
 * static String-keyed registry of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.PurchaseHistoryOrdersItems;

/**
 * Purchase History Orders API Mock
 *
 */
public class PurchaseHistoryOrders_Mocker {
    
    public static final Map<String, PurchaseHistoryOrders_Mocker> mocks = new HashMap<>();
    
    public String orderId = null;
    
    public String orderNumber = null;
    
    public Integer itemCount = null;
    
    public String orderDate = null;
    
    public String orderStatus = null;
    
    public Integer totalPrice = null;
    
    public String shopName = null;
    
    /**
     * Starts as an empty list rather than null, so callers can add items directly without creating
     * it first.
     */
    public List<PurchaseHistoryOrdersItems> items = new ArrayList<>();
    
    public String shippingStatus = null;
    
    public Integer quantity = null;
    
    public String paymentMethod = null;
    
}
