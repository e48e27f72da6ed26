/*
 * Holds a group name, a Long group id and a list of price-range tag models, with a string-keyed
 * static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.TagGroupRangePriceTags;

public class TagGroupRangePrice_Mocker {
  public static final Map<String, TagGroupRangePrice_Mocker> MOCKER = new HashMap<String, TagGroupRangePrice_Mocker>();

  public String tagGroupName = null;
  public Long tagGroupId;
  /**
   * Starts null rather than empty, so it must be assigned before adding tags.
   */
  public List<TagGroupRangePriceTags> tags = null;

}
