/*
 * Holds base and total point rates as Doubles and two additional point objects; nothing here
 * derives the total from the parts.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.AdditionalPoints;

public class ItemPoints_Mocker  {

  public static final Map<String, ItemPoints_Mocker> instances = new HashMap<String, ItemPoints_Mocker>();

  public Double basePointRate = null;

  public Double totalPointRate = null;

  public AdditionalPoints normalPoints = null;

  public AdditionalPoints campaignPoints = null;
}
