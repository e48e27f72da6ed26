/*
 * Groups an integer status with four lists of emergency, app emergency, maintenance and message
 * entries; each list is null, not empty, until assigned.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.MaintenanceInfoResponseAppEmergency;
import jp.co.valvilio.models.MaintenanceInfoResponseEmergency;
import jp.co.valvilio.models.MaintenanceInfoResponseMaintenance;
import jp.co.valvilio.models.MaintenanceInfoResponseRakutenMessage;

public class MaintenanceInfoResponse_Mocker  {

  public static final Map<String, MaintenanceInfoResponse_Mocker> instances = new HashMap<String, MaintenanceInfoResponse_Mocker>();

  /**
   * Integer here, while the member information holder keeps its status as a String.
   */
  public Integer status = null;

  public List<MaintenanceInfoResponseEmergency> emergencies = null;

  public List<MaintenanceInfoResponseAppEmergency> appEmergencies = null;

  public List<MaintenanceInfoResponseMaintenance> maintenances = null;

  public List<MaintenanceInfoResponseRakutenMessage> rakutenMessages = null;
}
