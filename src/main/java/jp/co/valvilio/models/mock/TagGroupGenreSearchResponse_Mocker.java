/*
 * Holds a page count, a tag id string and a nested genre-search tags model, with a static map that
 * stores instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.TagsModelGenreSearchResponse;

public class TagGroupGenreSearchResponse_Mocker {
  public static final Map<String, TagGroupGenreSearchResponse_Mocker> MOCKER = new HashMap<String, TagGroupGenreSearchResponse_Mocker>();

  public Integer pages;
  public String tagId = null;
  public TagsModelGenreSearchResponse tagsModel = null;

}
