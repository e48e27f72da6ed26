/*
 * Holds an immutable set of purchase-history query settings: page and hits are required ints,
 * while two dates and four text filters may be null. The nested Builder collects values and tracks
 * which required ones were set in a BitSet. autoBuild either throws, listing the missing names, or
 * passes everything to the private constructor. equals and hashCode cover every field and treat
 * two nulls as equal. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;
import java.util.Date;

final class AutoParcelGson_PurchaseHistoryParam extends PurchaseHistoryParam {

    /**
     * Android uses this creator to rebuild instances from a Parcel: createFromParcel delegates to
     * the private Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<AutoParcelGson_PurchaseHistoryParam> CREATOR = new Parcelable.Creator<AutoParcelGson_PurchaseHistoryParam>() {

        @Override
        public AutoParcelGson_PurchaseHistoryParam[] newArray(int size) {
            return new AutoParcelGson_PurchaseHistoryParam[size];
        }

        @Override
        public AutoParcelGson_PurchaseHistoryParam createFromParcel(Parcel in) {
            return new AutoParcelGson_PurchaseHistoryParam(in);
        }
    };

    /**
     * Passed to every readValue call so that stored objects, such as the Date fields, are resolved
     * through this class's loader.
     */
    private final static ClassLoader CL = AutoParcelGson_PurchaseHistoryParam.class.getClassLoader();

    private final int page;
    private final int hits;
    private final Date minDateTime;
    private final Date maxDateTime;
    private final String itemName;
    private final String shopName;
    private final String senderName;
    private final String orderNumber;

    /**
     * Stores the values as given with no checks, so every field after hits may be null; both the
     * Builder and the Parcel constructor end up here.
     */
    private AutoParcelGson_PurchaseHistoryParam(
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
    public int page() {
        return this.page;
    }

    @Override
    public int hits() {
        return this.hits;
    }

    @Override
    @Nullable
    public Date minDateTime() {
        return this.minDateTime;
    }

    @Override
    @Nullable
    public Date maxDateTime() {
        return this.maxDateTime;
    }

    @Override
    @Nullable
    public String itemName() {
        return this.itemName;
    }

    @Override
    @Nullable
    public String shopName() {
        return this.shopName;
    }

    @Override
    @Nullable
    public String senderName() {
        return this.senderName;
    }

    @Override
    @Nullable
    public String orderNumber() {
        return this.orderNumber;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryParam{"
                + "page=" + this.page + ", "
                + "hits=" + this.hits + ", "
                + "minDateTime=" + this.minDateTime + ", "
                + "maxDateTime=" + this.maxDateTime + ", "
                + "itemName=" + this.itemName + ", "
                + "shopName=" + this.shopName + ", "
                + "senderName=" + this.senderName + ", "
                + "orderNumber=" + this.orderNumber
                + "}";
    }

    /**
     * Accepts any PurchaseHistoryParam, not only this class, and reads the other side through its
     * accessors. A null field matches only null, and non-null fields use equals, so two Dates
     * match when their millisecond values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PurchaseHistoryParam) {
            PurchaseHistoryParam that = (PurchaseHistoryParam) o;
            return (this.page == that.page())
                    && (this.hits == that.hits())
                    && (this.minDateTime == null ? that.minDateTime() == null : this.minDateTime.equals(that.minDateTime()))
                    && (this.maxDateTime == null ? that.maxDateTime() == null : this.maxDateTime.equals(that.maxDateTime()))
                    && (this.itemName == null ? that.itemName() == null : this.itemName.equals(that.itemName()))
                    && (this.shopName == null ? that.shopName() == null : this.shopName.equals(that.shopName()))
                    && (this.senderName == null ? that.senderName() == null : this.senderName.equals(that.senderName()))
                    && (this.orderNumber == null ? that.orderNumber() == null : this.orderNumber.equals(that.orderNumber()));
        }
        return false;
    }

    /**
     * Folds each field in turn by multiplying the running value by 1000003 and XOR-ing in the
     * field's hash, with null counted as 0; int overflow simply wraps. For page 1, the first steps
     * give 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002. Equal objects must keep producing
     * equal hashes, so this must cover the same fields as equals.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.page;
        h *= 1000003;
        h ^= this.hits;
        h *= 1000003;
        h ^= (this.minDateTime == null) ? 0 : this.minDateTime.hashCode();
        h *= 1000003;
        h ^= (this.maxDateTime == null) ? 0 : this.maxDateTime.hashCode();
        h *= 1000003;
        h ^= (this.itemName == null) ? 0 : this.itemName.hashCode();
        h *= 1000003;
        h ^= (this.shopName == null) ? 0 : this.shopName.hashCode();
        h *= 1000003;
        h ^= (this.senderName == null) ? 0 : this.senderName.hashCode();
        h *= 1000003;
        h ^= (this.orderNumber == null) ? 0 : this.orderNumber.hashCode();
        return h;
    }

    /**
     * Reads the eight values in exactly the order writeToParcel wrote them. The Integer casts
     * unbox into the int parameters, so the first two slots must hold non-null Integers or
     * construction fails here.
     */
    private AutoParcelGson_PurchaseHistoryParam(Parcel in) {
        this(
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Date) in.readValue(CL),
            (Date) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    /**
     * The order of these writes is the parcel layout: reordering or inserting a field without the
     * same change in the Parcel constructor shifts every later value into the wrong slot. The ints
     * are boxed to Integer, and null fields are written as null values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.page);
        dest.writeValue(this.hits);
        dest.writeValue(this.minDateTime);
        dest.writeValue(this.maxDateTime);
        dest.writeValue(this.itemName);
        dest.writeValue(this.shopName);
        dest.writeValue(this.senderName);
        dest.writeValue(this.orderNumber);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mutable collector for one PurchaseHistoryParam; every setter returns this for chaining, and
     * a later call overwrites an earlier value.
     */
    final static class Builder extends PurchaseHistoryParam.Builder {
        private int page;
        private int hits;
        private Date minDateTime;
        private Date maxDateTime;
        private String itemName;
        private String shopName;
        private String senderName;
        private String orderNumber;
        /**
         * Bit 0 records that setPage was called and bit 1 that setHits was called, so a default 0
         * that was never set still counts as missing. The optional setters touch no bit.
         */
        private final BitSet requiredFlags = new BitSet();

        @Override
        public PurchaseHistoryParam.Builder setPage(int page) {
            this.page = page;
            requiredFlags.set(0);
            return this;
        }

        @Override
        public PurchaseHistoryParam.Builder setHits(int hits) {
            this.hits = hits;
            requiredFlags.set(1);
            return this;
        }

        @Override
        public PurchaseHistoryParam.Builder setMinDateTime(Date minDateTime) {
            this.minDateTime = minDateTime;
            return this;
        }

        @Override
        public PurchaseHistoryParam.Builder setMaxDateTime(Date maxDateTime) {
            this.maxDateTime = maxDateTime;
            return this;
        }

        @Override
        public PurchaseHistoryParam.Builder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        @Override
        public PurchaseHistoryParam.Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        @Override
        public PurchaseHistoryParam.Builder setSenderName(String senderName) {
            this.senderName = senderName;
            return this;
        }

        @Override
        public PurchaseHistoryParam.Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        @Override
        PurchaseHistoryParam autoBuild() {
            // Fewer than two set bits means at least one required setter never ran. If only
            // setPage ran, bit 1 is clear, the loop appends " hits", and the message reads
            // "Missing required properties: hits". The names array must stay index-aligned with
            // the setters' bits.
            if (requiredFlags.cardinality() < 2) {
                String[] propertyNames = { "page", "hits" };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!requiredFlags.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_PurchaseHistoryParam(
                    this.page,
                    this.hits,
                    this.minDateTime,
                    this.maxDateTime,
                    this.itemName,
                    this.shopName,
                    this.senderName,
                    this.orderNumber);
        }
    }

}
