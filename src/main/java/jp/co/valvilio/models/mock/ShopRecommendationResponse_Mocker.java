/*
 * Holds three strings, a count and a list of recommendation models, with a static map for storing
 * instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ShopShopRecommendation;

public class ShopRecommendationResponse_Mocker {
  public static final Map<String, ShopRecommendationResponse_Mocker> MOCKER = new HashMap<String, ShopRecommendationResponse_Mocker>();

  public String prodYmd = null;
  public String shpHamburgerTitle = null;
  public String dataNo = null;
  /**
   * Set separately from results; nothing here keeps this count equal to the list size.
   */
  public Integer count = null;
  /**
   * Starts empty rather than null, so recommendations can be added without assigning a list.
   */
  public List<ShopShopRecommendation> results = new ArrayList<ShopShopRecommendation>();

}
