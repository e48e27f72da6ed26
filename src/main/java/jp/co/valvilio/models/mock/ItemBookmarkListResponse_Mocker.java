/*
 * Bundles a status, metadata and bookmark entries in one mutable object, with a static map for
 * instances keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ItemBookmark;
import jp.co.valvilio.models.Meta;
import jp.co.valvilio.models.Status;

public class ItemBookmarkListResponse_Mocker  {

  public static final Map<String, ItemBookmarkListResponse_Mocker> instances = new HashMap<String, ItemBookmarkListResponse_Mocker>();

  public Status status = null;

  public Meta meta = null;

  /**
   * Created empty, unlike the null fields above.
   */
  public List<ItemBookmark> bookmarks = new ArrayList<ItemBookmark>();
}
