/*
 * Holds a list's name, id, description and public flag; each is null until assigned, so an unset
 * value differs from false or empty.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemBookmarkUpdateListRequestBody_Mocker  {

  public static final Map<String, ItemBookmarkUpdateListRequestBody_Mocker> instances = new HashMap<String, ItemBookmarkUpdateListRequestBody_Mocker>();

  public String listName = null;

  public Integer listId = null;

  public String listDescription = null;

  public Boolean isPublic = null;
}
