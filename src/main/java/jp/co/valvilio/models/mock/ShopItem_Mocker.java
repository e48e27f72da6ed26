/*
 * Pairs one shop model with a list of item models in public fields, with a static map for storing
 * instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Item;
import jp.co.valvilio.models.Shop;

/**
 * ShopItem
 */
public class ShopItem_Mocker {
  public static final Map<String, ShopItem_Mocker> MOCKER = new HashMap<String, ShopItem_Mocker>();

  public Shop shop = null;
  /**
   * Starts null rather than empty, so a list must be assigned before adding items.
   */
  public List<Item> item = null;

}
