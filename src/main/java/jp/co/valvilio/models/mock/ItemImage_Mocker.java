/*
 * Holds an image URL, a thumbnail URL and alt text as plain strings, with no validation.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemImage_Mocker  {

  public static final Map<String, ItemImage_Mocker> instances = new HashMap<String, ItemImage_Mocker>();

  public String imageUrl = null;

  public String thumbnailUrl = null;

  public String altText = null;
}
