/*
 * Groups a status, update metadata and the updated list object; all three start null, and nothing
 * in this class fills them.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.Status;
import jp.co.valvilio.models.UpdateBookmarksList;
import jp.co.valvilio.models.UpdateBookmarksListMeta;

public class ItemBookmarkUpdateListResponse_Mocker  {

  public static final Map<String, ItemBookmarkUpdateListResponse_Mocker> instances = new HashMap<String, ItemBookmarkUpdateListResponse_Mocker>();

  public Status status = null;

  public UpdateBookmarksListMeta meta = null;

  public UpdateBookmarksList updatedList = null;
}
