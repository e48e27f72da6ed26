/*
 * Holds start and end date strings, a schedule id and a url string in public fields, with a
 * string-keyed static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ShopCalenderShopHoliday_Mocker {
  public static final Map<String, ShopCalenderShopHoliday_Mocker> MOCKER = new HashMap<String, ShopCalenderShopHoliday_Mocker>();

  public String startDate = null;
  public String endDate = null;
  public Integer scheduleId;
  public String url = null;

}
