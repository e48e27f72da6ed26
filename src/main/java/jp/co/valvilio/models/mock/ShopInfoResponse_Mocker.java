/*
 * Gathers a shop page's brand text, banner lists, status numbers and nested calendar, ranking and
 * featured-item models into public mutable fields. A static map lets instances be stored and
 * fetched by string key. Every field starts either null or as an empty list, and none is filled
 * here, so callers set each value they need. The map reference is final, but its contents can
 * still change and are shared by all users of the class.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.FeaturedItemInfoResponse;
import jp.co.valvilio.models.ItemScreenBannerResponse;
import jp.co.valvilio.models.ItemScreenInshopRankingResponse;
import jp.co.valvilio.models.ShopCalenderDesignResponse;
import jp.co.valvilio.models.ShopCalenderResponse;

public class ShopInfoResponse_Mocker {
  public static final Map<String, ShopInfoResponse_Mocker> MOCKER = new HashMap<String, ShopInfoResponse_Mocker>();

  public String brandcatchcopy = null;
  /**
   * Starts empty, so ids can be appended at once; an unset list reads as empty, not null.
   */
  public List<Integer> recommendedItemId = new ArrayList<Integer>();
  public List<ItemScreenBannerResponse> bannerlogos = new ArrayList<ItemScreenBannerResponse>();
  /**
   * Status and count numbers are nullable Integers left null, so an unset value reads as null
   * rather than zero.
   */
  public Integer bannerlogostatus = null;
  public List<ItemScreenBannerResponse> banners = new ArrayList<ItemScreenBannerResponse>();
  /**
   * Nothing ties this count to the size of the banners list; the two are set separately.
   */
  public Integer bannercount = null;
  public String brandname = null;
  public Integer guide = null;
  /**
   * Nested response models start null and must be assigned before their fields are read.
   */
  public ShopCalenderResponse calendar = null;
  public ShopCalenderDesignResponse calendarDesign = null;
  public ItemScreenInshopRankingResponse ranking = null;
  public FeaturedItemInfoResponse featuredItem = null;
  public Integer searchlinkstatus = null;

}
