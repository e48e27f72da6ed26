/*
 * Mutable data holder: a static String-keyed registry of instances plus public boxed fields that
 * all start null, so an unset value stays distinct from zero or false.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.DeliveryInfoModels;

import org.threeten.bp.OffsetDateTime;

/**
 * PackageTracking API Mock
 *
 */
public class PackageTracking_Mocker {
    
    /**
     * Putting a second instance under an existing key replaces the first.
     */
    public static final Map<String, PackageTracking_Mocker> mocks = new HashMap<>();
    
    public String trackingNumber = null;
    
    public String carrierCode = null;
    
    public String status = null;
    
    public Integer estimatedDays = null;
    
    public String carrierName = null;
    
    public Boolean delivered = null;
    
    public String trackingUrl = null;
    
    public String statusMessage = null;
    
    public OffsetDateTime updatedAt = null;
    
    public Object extra = null;
    
    public List<DeliveryInfoModels> deliveryInfos = null;
    
}
