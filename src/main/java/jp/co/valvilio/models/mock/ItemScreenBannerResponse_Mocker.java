/*
 * Holds a banner id, image URL, link URL and text, each null until a caller assigns it.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemScreenBannerResponse_Mocker  {

  public static final Map<String, ItemScreenBannerResponse_Mocker> instances = new HashMap<String, ItemScreenBannerResponse_Mocker>();

  public Integer bannerId = null;

  public String bannerImageUrl = null;

  public String bannerLinkUrl = null;

  public String bannerText = null;
}
