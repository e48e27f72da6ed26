/*
 * Flat holder of bookmarked-item details: ids, names, shop and genre data, sale and coupon values,
 * and timestamps, all null until assigned.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.IchibaCoupon;

import org.threeten.bp.OffsetDateTime;

public class ItemBookmark_Mocker  {

  /**
   * Static and final, so one map is shared by all code in the JVM; its contents can still change,
   * and HashMap does no locking of its own.
   */
  public static final Map<String, ItemBookmark_Mocker> instances = new HashMap<String, ItemBookmark_Mocker>();

  public Integer bookmarkId = null;

  /**
   * A Long, unlike the Integer ids beside it, so values above 2147483647 fit here.
   */
  public Long itemId = null;

  public String itemCode = null;

  public String itemName = null;

  public Integer reviewCount = null;

  public Integer pointRate = null;

  public String imageUrl = null;

  public String itemUrl = null;

  public Boolean isAvailable = null;

  public Integer stockCount = null;

  public Integer minPurchase = null;

  public Boolean isTaxIncluded = null;

  public Boolean isNew = null;

  public Integer rank = null;

  public String catchCopy = null;

  /**
   * Float keeps about seven significant digits, so compare ratings with a tolerance rather than by
   * exact equality.
   */
  public Float rating = null;

  public OffsetDateTime createdAt = null;

  public OffsetDateTime updatedAt = null;

  public String genreName = null;

  public Integer genreId = null;

  public Integer shopId = null;

  public String shopName = null;

  public String shopUrl = null;

  public String shopCode = null;

  public String shopLogoUrl = null;

  public Integer reviewTotal = null;

  public OffsetDateTime startTime = null;

  public OffsetDateTime endTime = null;

  public String saleDescription = null;

  public String saleCode = null;

  public Integer saleLimit = null;

  public Boolean isSale = null;

  public Boolean isReserved = null;

  public Boolean isFreeShipping = null;

  public String couponText = null;

  public Integer couponLimit = null;

  public String couponCode = null;

  /**
   * Null, not an empty list, until assigned.
   */
  public List<IchibaCoupon> coupons = null;
}
