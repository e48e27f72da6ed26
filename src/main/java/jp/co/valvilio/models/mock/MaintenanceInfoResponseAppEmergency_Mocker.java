/*
 * Holds a title and message pair; the same two String fields appear in the sibling emergency and
 * maintenance holders.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceInfoResponseAppEmergency_Mocker  {

  public static final Map<String, MaintenanceInfoResponseAppEmergency_Mocker> instances = new HashMap<String, MaintenanceInfoResponseAppEmergency_Mocker>();

  public String title = null;

  public String message = null;
}
