/*
 * Holds a page count, a tag id string and a nested tags model, with a static map for storing
 * instances under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.TagsModel;

public class TagInformationResponse_Mocker {
  public static final Map<String, TagInformationResponse_Mocker> MOCKER = new HashMap<String, TagInformationResponse_Mocker>();

  public Integer pages;
  public String tagId = null;
  public TagsModel tagsModel = null;

}
