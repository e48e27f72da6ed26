/*
 * Holds a tag's id, name and image strings and an Integer flag, with a string-keyed static map of
 * instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class TagOptions_Mocker {
  public static final Map<String, TagOptions_Mocker> MOCKER = new HashMap<String, TagOptions_Mocker>();

  public String tagId = null;
  public String tagName = null;
  public String image = null;
  public Integer itemExistFlag;

}
