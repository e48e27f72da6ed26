/*
 * Describes one purchase history query: a page number, a page size, and optional date-range and
 * text filters. Callers create instances through the nested Builder, whose build produces the
 * AutoParcelGson_PurchaseHistoryParam value class. To change an instance, callers copy it into a
 * Builder with toBuilder. toIchibaBuilder copies the same eight values onto the API model's
 * builder when a request is sent.
 */
package jp.co.valvilio.android.purchasehistory.service;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * Abstraction of purchase history input parameters.
 */
@AutoParcelGson
public abstract class PurchaseHistoryParam implements Parcelable {

    // Input parameters:

    public abstract int getPage();

    /**
     * Number of orders per page; Builder defaults it to 10.
     */
    public abstract int getHits();

    @Nullable
    public abstract Date getMinDateTime();

    @Nullable
    public abstract Date getMaxDateTime();

    @Nullable
    public abstract String getItemName();

    @Nullable
    public abstract String getShopName();

    @Nullable
    public abstract String getSenderName();

    @Nullable
    public abstract String getOrderNumber();

    /**
     * True only for page 1 with no date or text filter set. hits is not checked, so a first-page
     * query of any size still counts as default, while page 2 or any single filter makes it false.
     */
    public boolean isDefault() {
        return getPage() == 1
                && getMinDateTime() == null
                && getMaxDateTime() == null
                && getItemName() == null
                && getShopName() == null
                && getSenderName() == null
                && getOrderNumber() == null;
    }

    /**
     * Creating a new builder with parameters from this instance.
     *
     * @return builder
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mapping method around Ichiba models.
     */
    jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryParam.Builder toIchibaBuilder() {
        // Every value is copied unchanged, so unset filters reach the API builder as null.
        return jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryParam.builder()
                .setHits(getHits())
                .setPage(getPage())
                .setMinDateTime(getMinDateTime())
                .setMaxDateTime(getMaxDateTime())
                .setItemName(getItemName())
                .setShopName(getShopName())
                .setSenderName(getSenderName())
                .setOrderNumber(getOrderNumber());
    }

    /**
     * Mutable collector for the eight values. Each setter returns this for chaining, and every
     * build call makes a new immutable instance from the current values.
     */
    public static class Builder {
        /**
         * With these defaults and all filters null, new Builder().build() gives a query for which
         * isDefault is true.
         */
        private int page = 1;
        private int hits = 10;
        private Date minDateTime;
        private Date maxDateTime;
        private String itemName;
        private String shopName;
        private String senderName;
        private String orderNumber;

        public Builder() {
        }

        /**
         * Copies all eight values from an existing instance, which is how toBuilder starts from
         * the current query.
         */
        public Builder(PurchaseHistoryParam from) {
            page = from.getPage();
            hits = from.getHits();
            minDateTime = from.getMinDateTime();
            maxDateTime = from.getMaxDateTime();
            itemName = from.getItemName();
            shopName = from.getShopName();
            senderName = from.getSenderName();
            orderNumber = from.getOrderNumber();
        }

        public Builder setPage(int page) {
            this.page = page;
            return this;
        }

        public Builder setHits(int hits) {
            this.hits = hits;
            return this;
        }

        public Builder setMinDateTime(Date minDate) {
            this.minDateTime = minDate;
            return this;
        }

        public Builder setMaxDateTime(Date maxDate) {
            this.maxDateTime = maxDate;
            return this;
        }

        public Builder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public Builder setSenderName(String senderName) {
            this.senderName = senderName;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        /**
         * Nothing is validated here, so page 0, negative hits or a min date after the max date are
         * built as given.
         */
        public PurchaseHistoryParam build() {
            return new AutoParcelGson_PurchaseHistoryParam(
                    page,
                    hits,
                    minDateTime,
                    maxDateTime,
                    itemName,
                    shopName,
                    senderName,
                    orderNumber);
        }
    }

}
