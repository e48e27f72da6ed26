/*
 * Holds only a list of tag id strings, with a static map for storing instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagIdItemResponse_Mocker {
  public static final Map<String, TagIdItemResponse_Mocker> MOCKER = new HashMap<String, TagIdItemResponse_Mocker>();

  public List<String> tagIds = null;

}
