/*
 * Holds a shop name, code, URL, three boolean flags and a Long shop id, wider than the Integer
 * shop ids in sibling holders.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemShop_Mocker  {

  public static final Map<String, ItemShop_Mocker> instances = new HashMap<String, ItemShop_Mocker>();

  public String shopName = null;

  public Long shopId = null;

  public String shopCode = null;

  public String shopUrl = null;

  public Boolean isOpen = null;

  public Boolean isAffiliate = null;

  public Boolean isGold = null;
}
