/*
 * A start and end OffsetDateTime from the threetenbp backport and a Float rate, all null until
 * set, plus a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

/**
 * Shipping Carrier Term Discount API Mock
 *
 */
public class ShippingCarrierTermDiscount_Mocker {
    
    public static final Map<String, ShippingCarrierTermDiscount_Mocker> mocks = new HashMap<>();
    
    public OffsetDateTime startDate = null;
    
    public OffsetDateTime endDate = null;
    
    public Float discountRate = null;
    
}
