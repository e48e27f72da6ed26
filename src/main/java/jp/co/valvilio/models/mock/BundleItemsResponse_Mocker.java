/*
 * Holds one bundle item's identity, stock, pricing, flags, timestamps and nested image and
 * inventory objects as public fields, each defaulting to null. listPrice, salePrice and discount
 * are separate Doubles, and nothing here computes one from the others. Each Boolean flag can be
 * null as well as true or false.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.CatalogImagesBundleInfoResponse;
import jp.co.valvilio.models.InventoryModelResponse;

import org.threeten.bp.OffsetDateTime;

public class BundleItemsResponse_Mocker {
    public static final Map<String, BundleItemsResponse_Mocker> instances = new HashMap<>();

    public String itemId = null;

    public Integer quantity = null;

    public Integer position = null;

    public String sku = null;

    public Double weight = null;

    public CatalogImagesBundleInfoResponse images = null;

    public InventoryModelResponse inventory = null;

    public Boolean isRequired = null;

    public String title = null;

    public Boolean isActive = null;

    public String url = null;

    public String thumbnailUrl = null;

    /**
     * createdAt and updatedAt use the threetenbp OffsetDateTime, so each value carries its own UTC
     * offset.
     */
    public OffsetDateTime createdAt = null;

    public OffsetDateTime updatedAt = null;

    public Integer stock = null;

    public Boolean isTaxable = null;

    public String currency = null;

    public Double listPrice = null;

    public Double salePrice = null;

    public Double discount = null;

    public String category = null;

    public Integer rank = null;

    public Boolean isNew = null;

    public Boolean isSale = null;

    public Integer reviewCount = null;

    public Double rating = null;

}
