/*
 * Holds a list of event models, a holiday model and an end date string, with a static map that
 * stores instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ShopCalenderEvents;
import jp.co.valvilio.models.ShopCalenderShopHoliday;

public class ShopCalenderResponse_Mocker {
  public static final Map<String, ShopCalenderResponse_Mocker> MOCKER = new HashMap<String, ShopCalenderResponse_Mocker>();

  /**
   * Starts as an empty list, while the holiday and end date start null, so an unset holiday reads
   * as null.
   */
  public List<ShopCalenderEvents> events = new ArrayList<ShopCalenderEvents>();
  public ShopCalenderShopHoliday shopHoliday = null;
  public String endDate = null;

}
