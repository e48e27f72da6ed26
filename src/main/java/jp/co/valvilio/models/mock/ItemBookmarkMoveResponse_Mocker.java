/*
 * Holds a message and a list of moved item ids, both null until a caller sets them.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemBookmarkMoveResponse_Mocker  {

  public static final Map<String, ItemBookmarkMoveResponse_Mocker> instances = new HashMap<String, ItemBookmarkMoveResponse_Mocker>();

  public String message = null;

  public List<Integer> movedItemIds = null;
}
