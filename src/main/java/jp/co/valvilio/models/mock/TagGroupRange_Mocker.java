/*
 * Holds a tag id, a displayable-tag count and a list of range tags, with a static map of instances
 * by string key.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.TagRange;

public class TagGroupRange_Mocker {
  public static final Map<String, TagGroupRange_Mocker> MOCKER = new HashMap<String, TagGroupRange_Mocker>();

  public String tagId = null;
  public Integer canDispTagCount;
  /**
   * Starts empty; the count above is set separately and is not derived from this list.
   */
  public List<TagRange> tags = new ArrayList<TagRange>();

}
