/*
 * Holds an Integer code and a message string, with a static map for storing instances under string
 * keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Status2_Mocker {
  public static final Map<String, Status2_Mocker> MOCKER = new HashMap<String, Status2_Mocker>();

  public Integer code;
  public String messages = null;

}
