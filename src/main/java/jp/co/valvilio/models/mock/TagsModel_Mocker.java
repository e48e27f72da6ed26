/*
 * Declares no fields; it only carries a static map of instances keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * TagsModel
 */
public class TagsModel_Mocker {
  public static final Map<String, TagsModel_Mocker> MOCKER = new HashMap<String, TagsModel_Mocker>();

}
