package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import java.util.Date;

/**
 * Query parameter for retrieving user's purchasing history for Ichiba service.
 *
 */
@AutoParcelGson
public abstract class PurchaseHistoryParam implements Parcelable {

    /**
     * Gets a builder for query parameters
     * @return builder
     */
    public static Builder builder() {
        // Defaults are page 1 and 10 hits per page. Both fall inside the ranges build() checks, so
        // a builder that never calls setPage or setHits still builds.
        return new AutoParcelGson_PurchaseHistoryParam.Builder()
                .setPage(1)
                .setHits(10);
    }

    /**
     * <p> Gets a number of page. </p>
     */
    public abstract int page();

    /**
     * <p> Gets a number of hits for one single page. </p>
     */
    public abstract int hits();

    /**
     * <p> Gets a string or partial string that identifies the product name. </p>
     */
    @Nullable
    public abstract String itemName();

    /**
     * <p> Gets a string or partial string that identifies the name of the shop.</p>
     */
    @Nullable
    public abstract String shopName();

    /**
     * <p> Gets a string or partial string that identifies the name of the orderer.</p>
     */
    @Nullable
    public abstract String senderName();

    /**
     * <p> Gets the order number</p>
     */
    @Nullable
    public abstract String orderNumber();

    /**
     * <p> Gets a start date of item purchase period.</p>
     */
    @Nullable
    public abstract Date minDateTime();

    /**
     * <p> Gets an end date of item purchase period.</p>
     */
    @Nullable
    public abstract Date maxDateTime();


    /**
     * Builder for {@link PurchaseHistoryParam}
     */
    public abstract static class Builder {

        /**
         * Sets the number of page. See {@link PurchaseHistoryParam#page()}.
         * @param page page
         * @return self
         */
        public abstract Builder setPage(int page);

        /**
         * Sets the number of hits per page. See {@link PurchaseHistoryParam#hits()}.
         * @param hits hits
         * @return self
         */
        public abstract Builder setHits(int hits);

        /**
         * Sets the item name or part of it. See {@link PurchaseHistoryParam#itemName()}.
         * @param itemName item name
         * @return self
         */
        public abstract Builder setItemName(String itemName);

        /**
         * Sets the shop name or part of it. See {@link PurchaseHistoryParam#shopName()}.
         * @param shopName shop name
         * @return self
         */
        public abstract Builder setShopName(String shopName);

        /**
         * Sets the sender name or part of it. See {@link PurchaseHistoryParam#senderName()}.
         * @param senderName sender name
         * @return self
         */
        public abstract Builder setSenderName(String senderName);

        /**
         * Sets the order number. See {@link PurchaseHistoryParam#orderNumber()}.
         * @param orderNumber order number
         * @return self
         */
        public abstract Builder setOrderNumber(String orderNumber);

        /**
         * Sets the minimum date time. See {@link PurchaseHistoryParam#minDateTime()}.
         * @param minDateTime minimum date time
         * @return self
         */
        public abstract Builder setMinDateTime(Date minDateTime);

        /**
         * Sets the maximum date time. See {@link PurchaseHistoryParam#maxDateTime()}.
         * @param maxDateTime maximum date time
         * @return self
         */
        public abstract Builder setMaxDateTime(Date maxDateTime);

        /**
         * Filled in by AutoParcelGson. build() wraps it to add the range checks.
         */
        abstract PurchaseHistoryParam autoBuild();

        /**
         * Builds {@link PurchaseHistoryParam}
         * @return new param
         */
        public PurchaseHistoryParam build() {
            PurchaseHistoryParam param = autoBuild();

            // Page must be between 1 and 100 inclusive, so 0 or 101 throws. AssertionError is an
            // Error, so a catch of Exception does not stop it.
            if (param.page() < 1 || param.page() > 100) {
                throw new AssertionError("Page number exceeds limits (1-100).");
            }

            // Hits per page must be between 1 and 30 inclusive, so 0 or 31 throws.
            if (param.hits() < 1 || param.hits() > 30) {
                throw new AssertionError("Hit number exceeds limits (1-30).");
            }

            return param;
        }
    }
}
