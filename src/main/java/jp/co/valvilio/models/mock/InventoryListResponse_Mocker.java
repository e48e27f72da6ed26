/*
 * Holds a list of inventory infos, null until assigned, and a static string-keyed registry shared
 * by all callers.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.InventoryListResponseInventoryInfo;

public class InventoryListResponse_Mocker {

    public static final Map<String, InventoryListResponse_Mocker> instances = new HashMap<>();
    public List<InventoryListResponseInventoryInfo> inventoryInfos = null;
}
