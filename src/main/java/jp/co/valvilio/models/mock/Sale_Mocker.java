/*
 * Id, active flag and SaleData, all null until set, plus a static String-keyed instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.SaleData;

/**
 * Sale API Mock
 *
 */
public class Sale_Mocker {
    
    public static final Map<String, Sale_Mocker> mocks = new HashMap<>();
    
    public String saleId = null;
    
    public Boolean active = null;
    
    public SaleData saleData = null;
    
}
