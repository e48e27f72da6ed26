/*
 * Builds the tracking param for an item detail page view with fixed ids, names and "pv" type. The
 * builder gathers item values and build stores them in params as single-element arrays under
 * "itemid", "price" and "igenre". It adds "itag" only when tags are given and a "cp" object only
 * when a coupon is given.
 */
package jp.co.valvilio.android.rat;

import android.support.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

public class ItemDetailTrackerParam implements RatTrackerParam {
    private Map<String, Object> params = new HashMap<>();

    private ItemDetailTrackerParam() {

    }

    @Override
    public long getAccountId() {
        // Constant; the builder's setAccountId value goes only into the "itemid" string, never
        // here.
        return 101;
    }

    @Override
    public long getAppId() {
        return 2;
    }

    @Override
    public String getEventName() {
        return "shop_item";
    }

    @Override
    public String getPageName() {
        return "shop_item";
    }

    @Override
    public String getEventType() {
        return "pv";
    }

    @Override
    public RatTrackingEventType getType() {
        return RatTrackingEventType.ITEM_DETAIL;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    private void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public static class Builder {
        /**
         * Unset numeric fields stay 0, so build without setters yields itemid "0/0", price 0.0 and
         * genre "0".
         */
        private long accountId;
        private long appId;
        private float price;
        private int genre;
        private int[] tags;
        private SmartCoupon coupon;

        public Builder setAccountId(long accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setAppId(long appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPrice(float price) {
            this.price = price;
            return this;
        }

        public Builder setGenre(int genre) {
            this.genre = genre;
            return this;
        }

        public Builder setTags(@Nullable int[] tags) {
            this.tags = tags;
            return this;
        }

        public Builder setCoupon(SmartCoupon coupon) {
            this.coupon = coupon;
            return this;
        }

        public ItemDetailTrackerParam build() {
            ItemDetailTrackerParam param = new ItemDetailTrackerParam();

            Map<String, Object> params = new HashMap<>();

            String[] items = new String[1];
            // For example, account 100 and app 200 give "100/200".
            items[0] = accountId + "/" + appId;

            float[] prices = new float[1];
            prices[0] = price;

            String[] genres = new String[1];
            genres[0] = String.valueOf(genre);

            params.put("itemid", items);
            params.put("price", prices);
            params.put("igenre", genres);

            // For example, tags {3,7,9} give "3/7/9". An empty array gives a single empty string,
            // and null omits "itag" entirely.
            if (tags != null) {
                StringBuilder tagString = new StringBuilder();
                for (int i = 0; i < tags.length; i++) {
                    tagString.append(tags[i]);
                    if (i != tags.length - 1) {
                        tagString.append("/");
                    }
                }

                String[] tagsArray = new String[1];
                tagsArray[0] = tagString.toString();
                params.put("itag", tagsArray);
            }

            param.setParams(params);

            // Unlike the home coupon param, page id and click id are stored here as single values,
            // not arrays.
            if (coupon != null) {
                JsonObject cp = new JsonObject();
                cp.addProperty("sc_pgid", coupon.getScPgId().getId());
                cp.addProperty("sc_clid", coupon.getScClId());
                params.put("cp", cp);
            }

            param.setParams(params);

            return param;
        }
    }
}
