/*
 * Holds a title, an update time kept as a string, and an item list that is null rather than empty
 * by default.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ItemRankingResponseItem;

public class ItemRankingResponse_Mocker  {

  public static final Map<String, ItemRankingResponse_Mocker> instances = new HashMap<String, ItemRankingResponse_Mocker>();

  public String title = null;

  public String updateTime = null;

  public List<ItemRankingResponseItem> items = null;
}
