/*
 * Holds a tag id and a tag name as strings, with a string-keyed static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class TagInfo_Mocker {
  public static final Map<String, TagInfo_Mocker> MOCKER = new HashMap<String, TagInfo_Mocker>();

  public String tagId = null;
  public String tagName = null;

}
