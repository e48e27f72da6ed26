/*
 * Holds a code and a message as strings, with a static map of instances by string key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class StatusWithString_Mocker {
  public static final Map<String, StatusWithString_Mocker> MOCKER = new HashMap<String, StatusWithString_Mocker>();

  /**
   * The code is a String here, whereas the Status and Status2 holders store it as an Integer.
   */
  public String code = null;
  public String messages = null;

}
