/*
 * Holds a bundle's id, name, code, count, type, date window, price range and total. The items
 * field is a single BundleItemsResponse, not a list.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.BundleItemsResponse;

import org.threeten.bp.OffsetDateTime;

public class BundleResponse_Mocker {
    public static final Map<String, BundleResponse_Mocker> instances = new HashMap<>();

    public String bundleId = null;

    public String name = null;

    public String code = null;

    public Integer count = null;

    public String type = null;

    public OffsetDateTime startDate = null;

    public String label = null;

    /**
     * minPrice, maxPrice and totalPrice are independent Doubles, and the class enforces no
     * ordering among them.
     */
    public Double minPrice = null;

    public Double maxPrice = null;

    public Double totalPrice = null;

    public OffsetDateTime endDate = null;

    public OffsetDateTime updatedAt = null;

    public BundleItemsResponse items = null;

}
