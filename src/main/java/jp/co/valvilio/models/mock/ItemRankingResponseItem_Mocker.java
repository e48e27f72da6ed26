/*
 * Wraps a single item object from the models package, with a class-wide map for named instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ItemRankingResponseItemItem;

public class ItemRankingResponseItem_Mocker  {

  public static final Map<String, ItemRankingResponseItem_Mocker> instances = new HashMap<String, ItemRankingResponseItem_Mocker>();

  public ItemRankingResponseItemItem item = null;
}
