/*
 * Declares no fields; it carries only a static map from string keys to instances of this class.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ShopStaff_Mocker {
  public static final Map<String, ShopStaff_Mocker> MOCKER = new HashMap<String, ShopStaff_Mocker>();

}
