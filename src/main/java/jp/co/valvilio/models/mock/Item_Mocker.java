/*
 * Flat holder of item data: ids, price, stock, shop, genre, catalog, shipping and sale values,
 * plus style, tags and timestamps, all null until assigned.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.ItemStyle;

import org.threeten.bp.OffsetDateTime;

public class Item_Mocker  {

  public static final Map<String, Item_Mocker> instances = new HashMap<String, Item_Mocker>();

  public Integer itemId = null;

  public ItemStyle style = null;

  public Integer price = null;

  public Integer stockCount = null;

  public Boolean isAvailable = null;

  public Integer genreId = null;

  public Integer shopId = null;

  public Integer reviewCount = null;

  public Integer pointRate = null;

  public Integer rank = null;

  public Integer minPurchase = null;

  public String itemCode = null;

  public String itemName = null;

  public String catchCopy = null;

  /**
   * Long, like listingId and saleItemId, while the other ids here are Integer.
   */
  public Long catalogId = null;

  public Integer imageCount = null;

  public Integer sortOrder = null;

  public Integer categoryId = null;

  public Long listingId = null;

  public OffsetDateTime createdAt = null;

  public Integer version = null;

  public OffsetDateTime updatedAt = null;

  /**
   * Typed as a List of Object, so elements carry no compile-time type and need casts when read.
   */
  public List<Object> tags = null;

  public Integer shipmentDays = null;

  public Integer shippingFee = null;

  public Integer saleId = null;

  public String saleName = null;

  public Long saleItemId = null;

  public OffsetDateTime saleEndTime = null;
}
