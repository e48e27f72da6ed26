/*
 * Bundles a status, list metadata and bookmark list entries in one mutable object; a static map
 * keeps instances by string key.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.BookmarksListData;
import jp.co.valvilio.models.GetBookmarksListMeta;
import jp.co.valvilio.models.Status;

public class ItemBookmarkGetListResponse_Mocker  {

  public static final Map<String, ItemBookmarkGetListResponse_Mocker> instances = new HashMap<String, ItemBookmarkGetListResponse_Mocker>();

  public Status status = null;

  public GetBookmarksListMeta meta = null;

  /**
   * Starts as an empty list, so entries can be added without a null check.
   */
  public List<BookmarksListData> bookmarks = new ArrayList<BookmarksListData>();
}
