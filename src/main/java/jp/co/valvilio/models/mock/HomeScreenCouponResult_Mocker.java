/*
 * Title and coupon list, both null until set; a null list differs from an empty one, and a static
 * registry holds instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenCouponResultItem;

public class HomeScreenCouponResult_Mocker {

    public static final Map<String, HomeScreenCouponResult_Mocker> instances = new HashMap<>();
    public String title = null;
    public List<HomeScreenCouponResultItem> coupons = null;
}
