/*
 * Holds a paged result of browsing-history items in public mutable fields, with a static map for
 * registering instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ShopBrowsingHistoryItem;

public class ShopBrowsingHistoryListResponse_Mocker {
  public static final Map<String, ShopBrowsingHistoryListResponse_Mocker> MOCKER = new HashMap<String, ShopBrowsingHistoryListResponse_Mocker>();

  public Integer limit;
  public Integer offset;
  /**
   * Starts null rather than empty, so callers must assign a list before adding items.
   */
  public List<ShopBrowsingHistoryItem> results = null;

}
