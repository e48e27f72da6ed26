/*
 * Holds a title and message, both null until set, with a static map keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceInfoResponseEmergency_Mocker  {

  public static final Map<String, MaintenanceInfoResponseEmergency_Mocker> instances = new HashMap<String, MaintenanceInfoResponseEmergency_Mocker>();

  public String title = null;

  public String message = null;
}
