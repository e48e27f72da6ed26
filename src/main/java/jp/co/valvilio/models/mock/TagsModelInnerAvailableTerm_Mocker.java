/*
 * Holds from and to bounds as strings, with a static map for storing instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class TagsModelInnerAvailableTerm_Mocker {
  public static final Map<String, TagsModelInnerAvailableTerm_Mocker> MOCKER = new HashMap<String, TagsModelInnerAvailableTerm_Mocker>();

  public String from = null;
  public String to = null;

}
