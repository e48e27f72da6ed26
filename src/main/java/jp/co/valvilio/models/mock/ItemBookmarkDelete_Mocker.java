/*
 * Holds one mutable status field, plus a class-wide map for keeping instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ExtendedStatusWithString;

public class ItemBookmarkDelete_Mocker  {

  public static final Map<String, ItemBookmarkDelete_Mocker> instances = new HashMap<String, ItemBookmarkDelete_Mocker>();

  public ExtendedStatusWithString status = null;
}
