/*
 * Status, one inventory info and a total count, all null until set, with a static registry of
 * instances keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.InventoryInfoInventoryModelResponse;

public class InventoryModelResponse_Mocker {

    public static final Map<String, InventoryModelResponse_Mocker> instances = new HashMap<>();
    public Integer status = null;
    public InventoryInfoInventoryModelResponse inventoryInfo = null;
    public Integer totalCount = null;
}
