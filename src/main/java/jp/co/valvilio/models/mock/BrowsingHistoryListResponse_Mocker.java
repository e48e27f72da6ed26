/*
 * Holds a page number, a total count and a list of BrowsingHistoryListItem. Nothing ties the size
 * of the list to totalCount, and all three fields start null.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.BrowsingHistoryListItem;

public class BrowsingHistoryListResponse_Mocker {
    public static final Map<String, BrowsingHistoryListResponse_Mocker> instances = new HashMap<>();

    public Integer page = null;

    public Integer totalCount = null;

    public List<BrowsingHistoryListItem> items = null;

}
