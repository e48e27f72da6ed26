/*
 * Holds a schedule id, two string lists and start and end date strings in public fields, with a
 * string-keyed static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCalenderEvents_Mocker {
  public static final Map<String, ShopCalenderEvents_Mocker> MOCKER = new HashMap<String, ShopCalenderEvents_Mocker>();

  public Integer scheduleId;
  /**
   * Both lists start empty rather than null, so items can be added without assigning a list first.
   */
  public List<String> dayOfWeek = new ArrayList<String>();
  public List<String> extra = new ArrayList<String>();
  public String startDate = null;
  public String endDate = null;

}
