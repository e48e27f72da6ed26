/*
 * Holds one user id string, with a static map for storing instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class TrackingAshiato_Mocker {
  public static final Map<String, TrackingAshiato_Mocker> MOCKER = new HashMap<String, TrackingAshiato_Mocker>();

  public String userId = null;

}
