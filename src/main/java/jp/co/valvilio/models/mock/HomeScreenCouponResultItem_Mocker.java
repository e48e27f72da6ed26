/*
 * Flat coupon record of ids, amounts, texts, dates, URLs and counters, every field null until set,
 * with a static registry keyed by string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class HomeScreenCouponResultItem_Mocker {

    public static final Map<String, HomeScreenCouponResultItem_Mocker> instances = new HashMap<>();
    public Integer couponId = null;
    public Integer storeId = null;
    public Integer discountAmount = null;
    public String couponName = null;
    public String couponDescription = null;
    public Integer minimumPurchase = null;
    public String startDate = null;
    public String endDate = null;
    /**
     * The usage counters are separate fields; remainingCount is not computed from usageLimit and
     * usedCount.
     */
    public Integer usageLimit = null;
    public Integer usedCount = null;
    public Integer remainingCount = null;
    public String couponImageUrl = null;
    public String couponCode = null;
    public String termsUrl = null;
    public String targetUrl = null;
    public String couponStatus = null;
}
