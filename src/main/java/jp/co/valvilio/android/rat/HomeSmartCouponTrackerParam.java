/*
 * Reports the home screen's smart coupons as one "async" event with fixed ids and names. The
 * builder only hands over the coupon list. getParams rebuilds a "cp" JSON object from the list on
 * each call: it holds a "shopId/itemId" array, the page id taken from the first coupon, and an
 * array of click ids.
 */
package jp.co.valvilio.android.rat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

public class HomeSmartCouponTrackerParam implements RatTrackerParam {
    private List<SmartCoupon> coupons = new ArrayList<>();

    private HomeSmartCouponTrackerParam() {

    }

    @Override
    public long getAccountId() {
        return 456;
    }

    @Override
    public long getAppId() {
        return 1;
    }

    @Override
    public String getEventName() {
        return "top";
    }

    @Override
    public String getPageName() {
        return "top";
    }

    @Override
    public String getEventType() {
        return "async";
    }

    @Override
    public RatTrackingEventType getType() {
        return RatTrackingEventType.SMART_COUPON_HOME;
    }

    @Override
    public Map<String, Object> getParams() {
        // A fresh map is built on every call, so it always reflects the list's current contents.
        Map<String, Object> params = new HashMap<>();

        JsonObject coupon = new JsonObject();
        JsonArray items = new JsonArray();
        // Both arrays follow list order, so index i in sc_itemid and in sc_clid refers to the same
        // coupon.
        StreamSupport.stream(coupons).map(coupon1 -> itemKey(coupon1)).forEach(items::add);
        coupon.add("sc_itemid", items);
        // The list must be non-empty, because get(0) on an empty list throws
        // IndexOutOfBoundsException. Only the first coupon's page id is reported.
        coupon.addProperty("sc_pgid", coupons.get(0).getScPgId().getId());
        JsonArray clIds = new JsonArray();
        StreamSupport.stream(coupons).forEach(coupon1 -> addClickId(clIds, coupon1));
        coupon.add("sc_clid", clIds);

        params.put("cp", coupon);

        return params;
    }

    static String itemKey(SmartCoupon coupon) {
        // For example, shop 12 and item 34 give "12/34".
        return coupon.getShopId() + "/" + coupon.getItemId();
    }

    static void addClickId(JsonArray array, SmartCoupon coupon) {
        array.add(coupon.getScClId());
    }

    private void setCoupons(List<SmartCoupon> coupons) {
        this.coupons = coupons;
    }

    public static class Builder {
        private List<SmartCoupon> coupons = new ArrayList<>();

        /**
         * The list is kept by reference and passed on as-is. Changes made to it after build show
         * up in later getParams calls.
         */
        public Builder setCoupons(List<SmartCoupon> coupons) {
            this.coupons = coupons;
            return this;
        }

        public HomeSmartCouponTrackerParam build() {
            HomeSmartCouponTrackerParam param = new HomeSmartCouponTrackerParam();

            param.setCoupons(coupons);

            return param;
        }
    }
}
