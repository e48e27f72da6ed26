/*
 * Holds a tag group id and name, both null until set.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemTagGroup_Mocker  {

  public static final Map<String, ItemTagGroup_Mocker> instances = new HashMap<String, ItemTagGroup_Mocker>();

  public Integer tagGroupId = null;

  public String tagGroupName = null;
}
