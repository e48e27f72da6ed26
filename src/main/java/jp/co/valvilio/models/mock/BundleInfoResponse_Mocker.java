/*
 * Holds a bundle's identity, quantities, display flags and price, plus nested image, inventory and
 * BundleResponse objects, all as public nullable fields. Nothing links quantity to minQuantity or
 * itemCount. Each Boolean flag is tri-state: null means unset, which is distinct from false.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.BundleResponse;
import jp.co.valvilio.models.CatalogImagesBundleInfoResponse;
import jp.co.valvilio.models.InventoryModelResponse;

public class BundleInfoResponse_Mocker {
    public static final Map<String, BundleInfoResponse_Mocker> instances = new HashMap<>();

    public String bundleId = null;

    public String bundleName = null;

    public Integer quantity = null;

    public Integer minQuantity = null;

    public String imageUrl = null;

    public String description = null;

    public Integer sortOrder = null;

    public Boolean isEnabled = null;

    public Boolean isVisible = null;

    public Integer itemCount = null;

    public CatalogImagesBundleInfoResponse images = null;

    public InventoryModelResponse inventory = null;

    public BundleResponse bundle = null;

    public Boolean isDeleted = null;

    public String status = null;

    public Boolean isFeatured = null;

    /**
     * Price is a Double here, while CommonGenreProductResponse_Mocker stores its price as an
     * Integer.
     */
    public Double price = null;

}
