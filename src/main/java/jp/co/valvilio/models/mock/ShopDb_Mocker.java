/*
 * Declares no fields; it carries only a static map from string keys to instances of this class.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ShopDb_Mocker {
  public static final Map<String, ShopDb_Mocker> MOCKER = new HashMap<String, ShopDb_Mocker>();

}
