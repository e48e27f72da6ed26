/*
 * Holds a tag id and name plus a nested tag group object from the models package.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ItemTagGroup;

public class ItemTag_Mocker  {

  public static final Map<String, ItemTag_Mocker> instances = new HashMap<String, ItemTag_Mocker>();

  public Integer tagId = null;

  public String tagName = null;

  public ItemTagGroup tagGroup = null;
}
