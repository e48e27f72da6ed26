/*
 * Stock flag and quantity, null until set; a null inStock is distinct from false.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class InventoryInfoInventoryModelResponse_Mocker {

    public static final Map<String, InventoryInfoInventoryModelResponse_Mocker> instances = new HashMap<>();
    public Boolean inStock = null;
    public Integer quantity = null;
}
