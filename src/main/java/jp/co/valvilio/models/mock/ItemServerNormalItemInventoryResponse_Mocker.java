/*
 * Holds an inventory id, code and name, a nested inventory list object, and stock, reserved and
 * limit counts; no code here relates the three counts.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.InventoryListResponse;

public class ItemServerNormalItemInventoryResponse_Mocker  {

  public static final Map<String, ItemServerNormalItemInventoryResponse_Mocker> instances = new HashMap<String, ItemServerNormalItemInventoryResponse_Mocker>();

  public Integer inventoryId = null;

  /**
   * Nested model object, null until set.
   */
  public InventoryListResponse inventory = null;

  public String inventoryCode = null;

  public String inventoryName = null;

  public Integer stockCount = null;

  public Integer reservedCount = null;

  public Integer limitCount = null;
}
