/*
 * Holds a maintenance title and message as strings; nothing here formats or checks them.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceInfoResponseMaintenance_Mocker  {

  public static final Map<String, MaintenanceInfoResponseMaintenance_Mocker> instances = new HashMap<String, MaintenanceInfoResponseMaintenance_Mocker>();

  public String title = null;

  public String message = null;
}
