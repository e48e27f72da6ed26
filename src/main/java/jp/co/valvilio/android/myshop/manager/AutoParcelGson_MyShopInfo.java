/*
 * Immutable MyShopInfo holding a non-null shop code and name, with value equality and Parcel
 * support. Both ways of creating one, MyShopInfo.create and CREATOR reading a Parcel, pass through
 * the null-checking constructor. writeToParcel writes the two fields in the same order that the
 * Parcel constructor reads them back.
 */
package jp.co.valvilio.android.myshop.manager;

import android.os.Parcel;

final class AutoParcelGson_MyShopInfo extends MyShopInfo {

    /**
     * Both callbacks delegate to helpers that either call the private Parcel constructor or
     * allocate an array of the requested size.
     */
    public static final Creator<AutoParcelGson_MyShopInfo> CREATOR = new Creator<AutoParcelGson_MyShopInfo>() {
        @Override
        public AutoParcelGson_MyShopInfo createFromParcel(Parcel in) {
            return readInstance(in);
        }

        @Override
        public AutoParcelGson_MyShopInfo[] newArray(int size) {
            return newInstances(size);
        }

        public AutoParcelGson_MyShopInfo readInstance(Parcel parcel) {
            return new AutoParcelGson_MyShopInfo(parcel);
        }

        public AutoParcelGson_MyShopInfo[] newInstances(int size) {
            return new AutoParcelGson_MyShopInfo[size];
        }
    };

    private static final ClassLoader classLoader = AutoParcelGson_MyShopInfo.class.getClassLoader();

    private final String shopCode;

    private final String shopName;

    AutoParcelGson_MyShopInfo(
            String shopCode,
            String shopName) {

        // Rejecting nulls here lets the getters, equals and hashCode use both fields without
        // checks; a Parcel that carries a null value also fails here.
        if (shopCode == null) {
            throw new NullPointerException("Null shopCode");
        }
        this.shopCode = shopCode;

        if (shopName == null) {
            throw new NullPointerException("Null shopName");
        }
        this.shopName = shopName;
    }

    @Override
    public String getShopCode() {
        return this.shopCode;
    }

    @Override
    public String getShopName() {
        return this.shopName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MyShopInfo) {
            MyShopInfo that = (MyShopInfo) o;
            // Any MyShopInfo compares equal when its code and name match, which keeps equals
            // consistent with hashCode.
            return (this.shopCode.equals(that.getShopCode()))
                    && (this.shopName.equals(that.getShopName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying before XOR-ing in each field makes the result depend on field order; int
        // overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.shopCode.hashCode();
        h *= 1000003;
        h ^= this.shopName.hashCode();
        return h;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the code and then the name, mirroring writeToParcel; changing the order on only one
     * side would swap the fields.
     */
    private AutoParcelGson_MyShopInfo(Parcel in) {
        this(
                (String) in.readValue(classLoader),
                (String) in.readValue(classLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shopCode);
        dest.writeValue(shopName);
    }

}
