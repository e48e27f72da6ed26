/*
 * Holds one image URL string and a static map for instances keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemRankingResponseItemImageURL_Mocker  {

  public static final Map<String, ItemRankingResponseItemImageURL_Mocker> instances = new HashMap<String, ItemRankingResponseItemImageURL_Mocker>();

  public String imageUrl = null;
}
