/*
 * Holds lower and upper prices and a tag id as Long values, with a static map for storing
 * instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class TagGroupRangePriceTags_Mocker {
  public static final Map<String, TagGroupRangePriceTags_Mocker> MOCKER = new HashMap<String, TagGroupRangePriceTags_Mocker>();

  public Long lowerPrice;
  public Long upperPrice;
  public Long tagId;

}
