/*
 * Holds a numeric tag id, a tag name, a product count, a genre level and a nested available-term
 * model, with a static map for storing instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.TagsModelGenreSearchResponseInnerAvailableTerm;

public class TagsModelGenreSearchResponseInner_Mocker {
  public static final Map<String, TagsModelGenreSearchResponseInner_Mocker> MOCKER = new HashMap<String, TagsModelGenreSearchResponseInner_Mocker>();

  /**
   * The tag id is an Integer here, while most other tag holders store it as a String.
   */
  public Integer tagId;
  public String tagName = null;
  public Integer highestGenreProductCount;
  public Integer genreLevel;
  public TagsModelGenreSearchResponseInnerAvailableTerm availableTerm = null;

}
