/*
 * Holds three tax numbers, with a static map for storing instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ShopTax_Mocker {
  public static final Map<String, ShopTax_Mocker> MOCKER = new HashMap<String, ShopTax_Mocker>();

  public Integer severed;
  /**
   * A nullable Double, unlike the Integer fields around it, so it can carry a fractional value.
   */
  public Double calcvalue = null;
  public Integer calctype;

}
