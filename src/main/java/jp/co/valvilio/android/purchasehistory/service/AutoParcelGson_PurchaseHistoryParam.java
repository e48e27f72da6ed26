/*
 * Holds one immutable set of purchase history query values as the concrete PurchaseHistoryParam
 * that the Builder creates. The constructor stores the eight values as given, and the getters
 * return them. equals, hashCode and toString each cover all eight. Instances cross Parcel
 * boundaries through writeToParcel and CREATOR. These must keep the same field order, because the
 * Parcel constructor reads the values back by position.
 */
package jp.co.valvilio.android.purchasehistory.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoParcelGson_PurchaseHistoryParam extends PurchaseHistoryParam {

    private final int page;

    private final int hits;

    private final Date minDateTime;

    private final Date maxDateTime;

    private final String itemName;

    private final String shopName;

    private final String senderName;

    private final String orderNumber;

    /**
     * Within the shown code, instances come only from PurchaseHistoryParam.Builder.build or the
     * Parcel constructor. Nothing is checked here, so nulls and any page or hits value are stored
     * as given.
     */
    AutoParcelGson_PurchaseHistoryParam(
            int page,
            int hits,
            Date minDateTime,
            Date maxDateTime,
            String itemName,
            String shopName,
            String senderName,
            String orderNumber) {
        this.page = page;
        this.hits = hits;
        this.minDateTime = minDateTime;
        this.maxDateTime = maxDateTime;
        this.itemName = itemName;
        this.shopName = shopName;
        this.senderName = senderName;
        this.orderNumber = orderNumber;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getHits() {
        return hits;
    }

    @Nullable
    @Override
    public Date getMinDateTime() {
        return minDateTime;
    }

    @Nullable
    @Override
    public Date getMaxDateTime() {
        return maxDateTime;
    }

    @Nullable
    @Override
    public String getItemName() {
        return itemName;
    }

    @Nullable
    @Override
    public String getShopName() {
        return shopName;
    }

    @Nullable
    @Override
    public String getSenderName() {
        return senderName;
    }

    @Nullable
    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryParam{"
                + "page=" + page
                + ", hits=" + hits
                + ", minDateTime=" + minDateTime
                + ", maxDateTime=" + maxDateTime
                + ", itemName=" + itemName
                + ", shopName=" + shopName
                + ", senderName=" + senderName
                + ", orderNumber=" + orderNumber
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PurchaseHistoryParam is accepted, not only this class, and the other side is read
        // through its getters. Two instances with the same eight values are therefore equal
        // whatever their concrete class.
        if (o instanceof PurchaseHistoryParam) {
            PurchaseHistoryParam that = (PurchaseHistoryParam) o;
            // A nullable field matches when both sides are null, or when this side is non-null and
            // its equals accepts the other value; for Date that means the same millisecond
            // instant.
            return (this.page == that.getPage())
                    && (this.hits == that.getHits())
                    && ((this.minDateTime == null) ? (that.getMinDateTime() == null) : this.minDateTime.equals(that.getMinDateTime()))
                    && ((this.maxDateTime == null) ? (that.getMaxDateTime() == null) : this.maxDateTime.equals(that.getMaxDateTime()))
                    && ((this.itemName == null) ? (that.getItemName() == null) : this.itemName.equals(that.getItemName()))
                    && ((this.shopName == null) ? (that.getShopName() == null) : this.shopName.equals(that.getShopName()))
                    && ((this.senderName == null) ? (that.getSenderName() == null) : this.senderName.equals(that.getSenderName()))
                    && ((this.orderNumber == null) ? (that.getOrderNumber() == null) : this.orderNumber.equals(that.getOrderNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field, in the same order equals compares
        // them, with a null field adding 0. Equal instances therefore hash alike. For page 1 the
        // first steps give 1000003, then 1000002; later products overflow and wrap, as int
        // arithmetic does.
        int h = 1;
        h *= 1000003;
        h ^= page;
        h *= 1000003;
        h ^= hits;
        h *= 1000003;
        h ^= (minDateTime == null) ? 0 : this.minDateTime.hashCode();
        h *= 1000003;
        h ^= (maxDateTime == null) ? 0 : this.maxDateTime.hashCode();
        h *= 1000003;
        h ^= (itemName == null) ? 0 : this.itemName.hashCode();
        h *= 1000003;
        h ^= (shopName == null) ? 0 : this.shopName.hashCode();
        h *= 1000003;
        h ^= (senderName == null) ? 0 : this.senderName.hashCode();
        h *= 1000003;
        h ^= (orderNumber == null) ? 0 : this.orderNumber.hashCode();
        return h;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray
     * supplies typed arrays of this class.
     */
    public static final Parcelable.Creator<AutoParcelGson_PurchaseHistoryParam> CREATOR
            = new Parcelable.Creator<AutoParcelGson_PurchaseHistoryParam>() {
        @Override
        public AutoParcelGson_PurchaseHistoryParam createFromParcel(Parcel in) {
            return new AutoParcelGson_PurchaseHistoryParam(in);
        }

        @Override
        public AutoParcelGson_PurchaseHistoryParam[] newArray(int size) {
            return new AutoParcelGson_PurchaseHistoryParam[size];
        }
    };

    /**
     * Passed to every readValue call in the Parcel constructor.
     */
    private static final ClassLoader classLoader = AutoParcelGson_PurchaseHistoryParam.class.getClassLoader();

    /**
     * Reads the eight values in exactly the order writeToParcel wrote them; swapping any two would
     * fail the casts or mix up fields. page and hits come back as Integer and are unboxed into the
     * int parameters.
     */
    private AutoParcelGson_PurchaseHistoryParam(Parcel in) {
        this(
                (Integer) in.readValue(classLoader),
                (Integer) in.readValue(classLoader),
                (Date) in.readValue(classLoader),
                (Date) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader)
        );
    }

    /**
     * writeValue records each value's type, so null Dates and Strings come back as null. Dates are
     * written as Serializable values and ints are boxed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(page);
        dest.writeValue(hits);
        dest.writeValue(minDateTime);
        dest.writeValue(maxDateTime);
        dest.writeValue(itemName);
        dest.writeValue(shopName);
        dest.writeValue(senderName);
        dest.writeValue(orderNumber);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
