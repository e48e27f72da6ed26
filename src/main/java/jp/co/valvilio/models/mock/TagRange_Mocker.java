/*
 * Holds an Integer flag and lower and upper price Integers, with a static map of instances by
 * string key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class TagRange_Mocker {
  public static final Map<String, TagRange_Mocker> MOCKER = new HashMap<String, TagRange_Mocker>();

  public Integer itemExistFlag;
  /**
   * Prices are Integers here, whereas the range-price tags holder stores them as Long.
   */
  public Integer lowerPrice;
  public Integer upPrice;

}
