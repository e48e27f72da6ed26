/*
 * Wraps one coupon result, null until set, with a static string-keyed instance registry.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.HomeScreenCouponResult;

public class HomeScreenCoupon_Mocker {

    public static final Map<String, HomeScreenCoupon_Mocker> instances = new HashMap<>();
    public HomeScreenCouponResult result = null;
}
