/*
 * Holds one image URL string plus a class-wide map for instances by key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class PHImageUrls_Mocker  {

  public static final Map<String, PHImageUrls_Mocker> instances = new HashMap<String, PHImageUrls_Mocker>();

  public String imageUrl = null;
}
