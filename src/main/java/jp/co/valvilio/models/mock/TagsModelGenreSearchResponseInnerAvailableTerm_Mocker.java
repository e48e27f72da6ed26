/*
 * Holds from and to bounds as plain strings, with a string-keyed static map of instances; no date
 * parsing or ordering check is done.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class TagsModelGenreSearchResponseInnerAvailableTerm_Mocker {
  public static final Map<String, TagsModelGenreSearchResponseInnerAvailableTerm_Mocker> MOCKER = new HashMap<String, TagsModelGenreSearchResponseInnerAvailableTerm_Mocker>();

  public String from = null;
  public String to = null;

}
