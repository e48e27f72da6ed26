/*
 * Concrete immutable AdjustProductModel that holds the seven values, compares and hashes them
 * field by field, and writes them to and reads them from a Parcel. Writing and reading follow one
 * fixed order: itemCode, price, tax, unit, shopCode, shopId, genreId.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class AutoParcelGson_AdjustProductModel extends AdjustProductModel {

    private static final ClassLoader classLoader = AutoParcelGson_AdjustProductModel.class.getClassLoader();

    private final String itemCode;
    private final long price;
    private final long tax;
    private final int unit;
    private final String shopCode;
    private final long shopId;
    private final int genreId;

    public AutoParcelGson_AdjustProductModel(String itemCode, long price, long tax, int unit, String shopCode, long shopId, int genreId) {
        // itemCode is the only value checked here; equals and hashCode dereference it without a
        // null check.
        Objects.requireNonNull(itemCode, "Null itemCode");
        this.itemCode = itemCode;
        this.price = price;
        this.tax = tax;
        this.unit = unit;
        this.shopCode = shopCode;
        this.shopId = shopId;
        this.genreId = genreId;
    }

    @Override
    public String getItemCode() {
        return itemCode;
    }

    @Override
    public long getPrice() {
        return price;
    }

    @Override
    public long getTax() {
        return tax;
    }

    @Override
    public int getUnit() {
        return unit;
    }

    @Nullable
    @Override
    public String getShopCode() {
        return shopCode;
    }

    @Override
    public long getShopId() {
        return shopId;
    }

    @Override
    public int getGenreId() {
        return genreId;
    }

    @Override
    public String toString() {
        return "AdjustProductModel{itemCode=" + itemCode + ", price=" + price + ", tax=" + tax + ", unit=" + unit
                + ", shopCode=" + shopCode + ", shopId=" + shopId + ", genreId=" + genreId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AdjustProductModel is compared through its getters, so another implementation
        // holding equal values counts as equal; shopCode is the one field compared in a null-safe
        // way.
        if (o instanceof AdjustProductModel) {
            AdjustProductModel that = (AdjustProductModel) o;
            return this.itemCode.equals(that.getItemCode())
                    && this.price == that.getPrice()
                    && this.tax == that.getTax()
                    && this.unit == that.getUnit()
                    && (this.shopCode == null ? that.getShopCode() == null : this.shopCode.equals(that.getShopCode()))
                    && this.shopId == that.getShopId()
                    && this.genreId == that.getGenreId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, then XORs in one field. A long is folded into an int by
        // XORing its high and low 32 bits, so a price of 0x1_0000_0005 gives 1 ^ 5 = 4.
        int h = 1;
        h *= 1000003;
        h ^= itemCode.hashCode();
        h *= 1000003;
        h ^= (int) ((price >>> 32) ^ price);
        h *= 1000003;
        h ^= (int) ((tax >>> 32) ^ tax);
        h *= 1000003;
        h ^= unit;
        h *= 1000003;
        h ^= (shopCode == null) ? 0 : shopCode.hashCode();
        h *= 1000003;
        h ^= (int) ((shopId >>> 32) ^ shopId);
        h *= 1000003;
        h ^= genreId;
        return h;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each value with its type, so the primitives go in as boxed values; this
        // order must match the reads in the private Parcel constructor.
        parcel.writeValue(this.getItemCode());
        parcel.writeValue(this.getPrice());
        parcel.writeValue(this.getTax());
        parcel.writeValue(this.getUnit());
        parcel.writeValue(this.getShopCode());
        parcel.writeValue(this.getShopId());
        parcel.writeValue(this.getGenreId());
    }

    public static final Creator<AutoParcelGson_AdjustProductModel> CREATOR = new Creator<AutoParcelGson_AdjustProductModel>() {
        @Override
        public AutoParcelGson_AdjustProductModel createFromParcel(Parcel parcel) {
            return new AutoParcelGson_AdjustProductModel(parcel);
        }

        @Override
        public AutoParcelGson_AdjustProductModel[] newArray(int size) {
            return new AutoParcelGson_AdjustProductModel[size];
        }
    };

    private AutoParcelGson_AdjustProductModel(Parcel parcel) {
        // Reads in the same order as writeToParcel, and the casts unbox the stored Long and
        // Integer values; a null shopCode reads back as null.
        this((String) parcel.readValue(classLoader),
                (long) parcel.readValue(classLoader),
                (long) parcel.readValue(classLoader),
                (int) parcel.readValue(classLoader),
                (String) parcel.readValue(classLoader),
                (long) parcel.readValue(classLoader),
                (int) parcel.readValue(classLoader)
        );
    }

    /**
     * The contents hold no file descriptors, so no flags are reported.
     */
    @Override public int describeContents() { return 0; }
}
