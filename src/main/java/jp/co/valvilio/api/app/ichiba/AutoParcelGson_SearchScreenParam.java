/*
 * Immutable Parcelable value wrapping one required ItemSearchParam, created through the Builder or
 * rebuilt from a Parcel. Both paths end in the private constructor, so a null field is rejected
 * either way, and equality and hash depend on that one field alone.
 */
package jp.co.valvilio.api.app.ichiba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;

final class AutoParcelGson_SearchScreenParam extends SearchScreenParam {

    private final ItemSearchParam itemSearchParam;

    private AutoParcelGson_SearchScreenParam(
            ItemSearchParam itemSearchParam) {
        if (itemSearchParam == null) {
            throw new NullPointerException("Null itemSearchParam");
        }
        this.itemSearchParam = itemSearchParam;
    }

    @Override
    public ItemSearchParam getItemSearchParam() {
        return itemSearchParam;
    }

    @Override
    public String toString() {
        return "SearchScreenParam{"
                + "itemSearchParam=" + itemSearchParam
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchScreenParam) {
            SearchScreenParam that = (SearchScreenParam) o;
            // Compares with any SearchScreenParam through its getter, not only with instances of
            // this class.
            return (this.itemSearchParam.equals(that.getItemSearchParam()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed XOR the field's hash; a field hash of 5 gives 1000003 ^ 5 = 1000006.
        int h = 1000003;
        h ^= this.itemSearchParam.hashCode();
        return h;
    }

    static final class Builder extends SearchScreenParam.Builder {
        /**
         * Bit 0 records whether setItemSearchParam was called, even with null.
         */
        private final BitSet setProperties = new BitSet();
        private ItemSearchParam itemSearchParam;
        @Override
        public SearchScreenParam.Builder setItemSearchParam(ItemSearchParam itemSearchParam) {
            this.itemSearchParam = itemSearchParam;
            setProperties.set(0);
            return this;
        }
        @Override
        public SearchScreenParam build() {
            // Fires only when the setter was never called, giving "Missing required properties:
            // itemSearchParam"; a setter call with null passes here and fails in the constructor
            // with a NullPointerException instead.
            if (setProperties.cardinality() < 1) {
                String[] propertyNames = {"itemSearchParam"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; ++i) {
                    if (!setProperties.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_SearchScreenParam(
                this.itemSearchParam);
        }
    }

    /**
     * Android reads a Parcelable back through this public static CREATOR; createFromParcel goes
     * via the Parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcelGson_SearchScreenParam> CREATOR =
            new Parcelable.Creator<AutoParcelGson_SearchScreenParam>() {
                @Override
                public AutoParcelGson_SearchScreenParam createFromParcel(Parcel parcel) {
                    return createInstance(parcel);
                }

                @Override
                public AutoParcelGson_SearchScreenParam[] newArray(int size) {
                    return createArray(size);
                }

                public AutoParcelGson_SearchScreenParam createInstance(Parcel parcel) {
                    return new AutoParcelGson_SearchScreenParam(parcel);
                }

                public AutoParcelGson_SearchScreenParam[] createArray(int size) {
                    return new AutoParcelGson_SearchScreenParam[size];
                }
            };
    /**
     * Passed to readValue so the stored ItemSearchParam's class can be loaded.
     */
    private static final ClassLoader classLoader =
            AutoParcelGson_SearchScreenParam.class.getClassLoader();

    private AutoParcelGson_SearchScreenParam(Parcel parcel) {
        // Reads the single value writeToParcel writes; the two must stay in step if fields are
        // added.
        this((ItemSearchParam) parcel.readValue(classLoader));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.itemSearchParam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
