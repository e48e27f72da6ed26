/*
 * Holds a rank name, a point value, a user rank and a list of section models, with a string-keyed
 * static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Section;
import jp.co.valvilio.models.SpuPointRateResponse;

public class SpuPointRateResponse_Mocker {
  public static final Map<String, SpuPointRateResponse_Mocker> MOCKER = new HashMap<String, SpuPointRateResponse_Mocker>();

  public String campaignRankName = null;
  /**
   * Kept as a String, not a number, so any arithmetic needs parsing first.
   */
  public String campaignPoint = null;
  /**
   * Typed by the enum nested in SpuPointRateResponse, so only that enum's constants or null can be
   * stored.
   */
  public SpuPointRateResponse.UserRankEnum userRank;
  public List<Section> section = new ArrayList<Section>();

}
