/*
 * Holds a tag id and name plus a list of colour tags, with a static map for storing instances
 * under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.TagColor;

public class TagGroupColor_Mocker {
  public static final Map<String, TagGroupColor_Mocker> MOCKER = new HashMap<String, TagGroupColor_Mocker>();

  public String tagId = null;
  public String tagName = null;
  /**
   * Starts null rather than empty, so a list must be assigned before adding tags.
   */
  public List<TagColor> tags = null;

}
