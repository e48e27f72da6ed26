/*
 * Plain shop data holder whose public fields all start null.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class FeaturedItemListShopInfoResponse_Mocker {

    /**
     * Static and shared by all callers; the class never fills it, and putting an existing key
     * replaces the earlier holder.
     */
    public static final Map<String, FeaturedItemListShopInfoResponse_Mocker> instances = new HashMap<>();
    public Integer shopId = null;
    public String shopName = null;
    public String shopCode = null;
    public Integer itemCount = null;
    public String shopUrl = null;
    public String shopImageUrl = null;
    public String shopDescription = null;
    public Integer reviewCount = null;
    public Integer rating = null;
    public String shopLabel = null;
}
