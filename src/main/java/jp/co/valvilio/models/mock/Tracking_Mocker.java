/*
 * Wraps one nested model in a public field, with a static map for storing instances under string
 * keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.TrackingAshiato;

/**
 * Tracking
 */
public class Tracking_Mocker {
  public static final Map<String, Tracking_Mocker> MOCKER = new HashMap<String, Tracking_Mocker>();

  public TrackingAshiato ashiato = null;

}
