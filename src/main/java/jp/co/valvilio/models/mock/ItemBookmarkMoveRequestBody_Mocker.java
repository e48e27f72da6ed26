/*
 * Holds a folder id, a list of item ids and a destination id as public fields; no logic runs on
 * them.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemBookmarkMoveRequestBody_Mocker  {

  public static final Map<String, ItemBookmarkMoveRequestBody_Mocker> instances = new HashMap<String, ItemBookmarkMoveRequestBody_Mocker>();

  public String folderId = null;

  /**
   * Empty rather than null until callers add ids.
   */
  public List<Integer> itemIds = new ArrayList<Integer>();

  public Integer destinationId = null;
}
