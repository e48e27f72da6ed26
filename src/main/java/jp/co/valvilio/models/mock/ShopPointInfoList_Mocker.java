/*
 * Holds a rate, a title, type, category and status numbers, and three timestamps in public fields,
 * with a string-keyed static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class ShopPointInfoList_Mocker {
  public static final Map<String, ShopPointInfoList_Mocker> MOCKER = new HashMap<String, ShopPointInfoList_Mocker>();

  public Integer minRate;
  public String title = null;
  public Integer type;
  public Integer category;
  /**
   * Timestamps use the threetenbp OffsetDateTime, which keeps the UTC offset with each instant;
   * all three start null.
   */
  public OffsetDateTime startDate = null;
  public OffsetDateTime endDate = null;
  public Integer status;
  public OffsetDateTime updatedAtUnixts = null;

}
