/*
 * Three Boolean flags and a start and end OffsetDateTime, all null until set, plus a static
 * String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

/**
 * Shipping Variant Item Response Expedited Delivery API Mock
 *
 */
public class ShippingVariantItemResponseExpeditedDelivery_Mocker {
    
    public static final Map<String, ShippingVariantItemResponseExpeditedDelivery_Mocker> mocks = new HashMap<>();
    
    /**
     * Boxed flags keep null, meaning unset, apart from false.
     */
    public Boolean available = null;
    
    public Boolean expedited = null;
    
    public Boolean sameDay = null;
    
    public OffsetDateTime startDate = null;
    
    public OffsetDateTime endDate = null;
    
}
