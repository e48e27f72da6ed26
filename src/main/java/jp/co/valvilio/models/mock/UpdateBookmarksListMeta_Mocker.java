/*
 * Holds a single Integer total, with a static map for storing instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * UpdateBookmarksListMeta
 */
public class UpdateBookmarksListMeta_Mocker {
  public static final Map<String, UpdateBookmarksListMeta_Mocker> MOCKER = new HashMap<String, UpdateBookmarksListMeta_Mocker>();

  public Integer totalItems;

}
