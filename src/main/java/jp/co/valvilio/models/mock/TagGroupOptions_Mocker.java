/*
 * Holds a caption, a tag id, a division number and two tag lists, with a static map for storing
 * instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.TagInfo;
import jp.co.valvilio.models.TagOptions;

public class TagGroupOptions_Mocker {
  public static final Map<String, TagGroupOptions_Mocker> MOCKER = new HashMap<String, TagGroupOptions_Mocker>();

  /**
   * Starts null, while the tags list below starts empty, so only tags can be appended without
   * assigning a list.
   */
  public List<TagInfo> children = null;
  public String caption = null;
  public String tagId = null;
  public Integer tagOptionsDivision;
  public List<TagOptions> tags = new ArrayList<TagOptions>();

}
