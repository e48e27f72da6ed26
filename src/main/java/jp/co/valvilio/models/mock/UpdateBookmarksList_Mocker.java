/*
 * Holds an Integer rpp value and a sort order string, with a string-keyed static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * UpdateBookmarksList.
 */
public class UpdateBookmarksList_Mocker {
  public static final Map<String, UpdateBookmarksList_Mocker> MOCKER = new HashMap<String, UpdateBookmarksList_Mocker>();

  public Integer rpp;
  public String sortOrder = null;

}
