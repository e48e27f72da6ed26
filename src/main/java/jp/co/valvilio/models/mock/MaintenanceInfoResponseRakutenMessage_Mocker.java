/*
 * Holds a title and message, each a String that stays null until a caller assigns it.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceInfoResponseRakutenMessage_Mocker  {

  public static final Map<String, MaintenanceInfoResponseRakutenMessage_Mocker> instances = new HashMap<String, MaintenanceInfoResponseRakutenMessage_Mocker>();

  public String title = null;

  public String message = null;
}
