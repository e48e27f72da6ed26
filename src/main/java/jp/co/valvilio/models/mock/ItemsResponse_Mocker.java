/*
 * Flat holder of one item response: identity and naming fields, availability and sale flags,
 * counts, point, event, inventory and catalog objects, coupon, bundle, delivery and maker values,
 * and timestamps. Every field starts null, and no method reads or combines them, so related values
 * such as catalogName and catalog, or pointRate and pointInfo, are set independently.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ItemPoints;
import jp.co.valvilio.models.ItemServerCatalogResponse;
import jp.co.valvilio.models.ItemServerNormalEventItemResponse;
import jp.co.valvilio.models.ItemServerNormalItemInventoryResponse;
import jp.co.valvilio.models.ItemServerNormalPointResponse;

import org.threeten.bp.OffsetDateTime;

public class ItemsResponse_Mocker  {

  /**
   * One map per class, shared across the JVM; HashMap allows a null key and does no
   * synchronisation, so concurrent writers need outside locking.
   */
  public static final Map<String, ItemsResponse_Mocker> instances = new HashMap<String, ItemsResponse_Mocker>();

  /**
   * Model object, not the mocker of the same base name.
   */
  public ItemServerCatalogResponse catalog = null;

  public Integer itemId = null;

  public Integer shopId = null;

  public String itemName = null;

  public Integer genreId = null;

  public String itemCode = null;

  public String itemUrl = null;

  public String imageUrl = null;

  public String catchCopy = null;

  public Boolean isAvailable = null;

  public Boolean isNew = null;

  public Boolean isTaxIncluded = null;

  public Boolean isFreeShipping = null;

  public Boolean isSale = null;

  public Integer stockCount = null;

  public Boolean isReserved = null;

  public Integer minPurchase = null;

  public Integer reviewCount = null;

  /**
   * Kept apart from reviewCount; nothing here keeps the two consistent.
   */
  public Integer reviewTotal = null;

  public Integer rank = null;

  public Boolean isGiftWrap = null;

  public Boolean isPointUp = null;

  public OffsetDateTime startTime = null;

  public OffsetDateTime endTime = null;

  public Boolean isLimited = null;

  public Boolean isPreorder = null;

  public Boolean isBackorder = null;

  public Integer pointRate = null;

  /**
   * Separate from pointInfoDetail at the end, which is an ItemPoints object.
   */
  public ItemServerNormalPointResponse pointInfo = null;

  public ItemServerNormalEventItemResponse eventInfo = null;

  public ItemServerNormalItemInventoryResponse inventoryInfo = null;

  public String catalogName = null;

  public String catalogCode = null;

  public Integer catalogRank = null;

  public String brandName = null;

  public Boolean isDiscount = null;

  public Integer discountRate = null;

  public Integer maxPurchase = null;

  public String makerName = null;

  public Boolean isRecommended = null;

  public String sellerName = null;

  public Integer sellerCode = null;

  public String sellerLabel = null;

  public String categoryCode = null;

  public String tagText = null;

  public String colorName = null;

  public Integer sizeCount = null;

  /**
   * Float, unlike the Double rates in the points holder, so it keeps about seven significant
   * digits.
   */
  public Float rating = null;

  public Integer shipmentDays = null;

  public Integer shippingFee = null;

  public OffsetDateTime updatedAt = null;

  public String imageAltText = null;

  public Integer imageCount = null;

  public Integer sortOrder = null;

  public Integer displayOrder = null;

  public Integer couponCount = null;

  public Integer couponId = null;

  public Integer couponLimit = null;

  public Integer couponRate = null;

  public Integer cardCampaignId = null;

  public Boolean isCardCampaign = null;

  public Integer asurakuId = null;

  public String asurakuText = null;

  public String bundleText = null;

  public Integer bundleId = null;

  public Integer bundleCount = null;

  /**
   * Nothing checks that deliveryStart comes before deliveryEnd.
   */
  public OffsetDateTime deliveryStart = null;

  public OffsetDateTime deliveryEnd = null;

  public Boolean isGiftable = null;

  public Integer makerId = null;

  /**
   * An Integer code, unlike the String catalogCode and categoryCode.
   */
  public Integer makerCode = null;

  public ItemPoints pointInfoDetail = null;
}
