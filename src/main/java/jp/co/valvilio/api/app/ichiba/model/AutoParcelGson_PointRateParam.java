/*
 * Immutable request value naming an item, a shop and a PointRateViewType, with field-wise equality
 * and Android Parcel support. viewType is the one property that must be supplied. The Builder
 * records its setter call in a bit set and build refuses to construct without it, while the
 * constructor also rejects a null viewType. CREATOR restores an instance by reading three values
 * in the order writeToParcel writes them.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

import jp.co.valvilio.api.app.ichiba.model.type.PointRateViewType;

final class AutoParcelGson_PointRateParam extends PointRateParam {
    private static final ClassLoader classLoader = AutoParcelGson_PointRateParam.class
            .getClassLoader();
    public static final Parcelable.Creator<AutoParcelGson_PointRateParam> CREATOR = new Parcelable.Creator<AutoParcelGson_PointRateParam>() {
        @Override
        public AutoParcelGson_PointRateParam createFromParcel(Parcel parcel) {
            return new AutoParcelGson_PointRateParam(parcel);
        }

        @Override
        public AutoParcelGson_PointRateParam[] newArray(int size) {
            return new AutoParcelGson_PointRateParam[size];
        }
    };

    private final int itemId;
    private final int shopId;
    private final PointRateViewType viewType;

    private AutoParcelGson_PointRateParam(int itemId, int shopId, PointRateViewType viewType) {
        this.itemId = itemId;
        this.shopId = shopId;
        // The null check runs before the object can escape, so no instance holds a null viewType;
        // equals and hashCode rely on that when they call methods on it.
        if (viewType == null) {
            throw new NullPointerException("Null viewType");
        }
        this.viewType = viewType;
    }

    @Override
    @Nullable
    public int itemId() {
        return itemId;
    }

    @Override
    @Nullable
    public int shopId() {
        return shopId;
    }

    @Override
    public PointRateViewType viewType() {
        return viewType;
    }

    @Override
    public String toString() {
        return "PointRateParam{itemId=" + itemId + ", shopId=" + shopId + ", viewType=" + viewType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PointRateParam) {
            PointRateParam that = (PointRateParam) o;
            // Compares through the other object's accessors, so any PointRateParam implementation
            // with the same three values is equal to this one.
            return itemId == that.itemId()
                    && shopId == that.shopId()
                    && viewType.equals(that.viewType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Chains the three fields with multiply and XOR in wrapping int arithmetic, so field order
        // matters: swapping the values of itemId and shopId generally changes the hash.
        return ((itemId ^ 1000003) * 1000003 ^ shopId) * 1000003 ^ viewType.hashCode();
    }

    private AutoParcelGson_PointRateParam(Parcel in) {
        // The order itemId, shopId, viewType must match writeToParcel; each value comes back as
        // the type writeValue tagged it with and is then cast.
        this(
                (Integer) in.readValue(classLoader),
                (Integer) in.readValue(classLoader),
                (PointRateViewType) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemId());
        dest.writeValue(shopId());
        dest.writeValue(viewType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    static final class Builder extends PointRateParam.Builder {
        /**
         * Bit 0 marks that viewType was set; itemId and shopId are not tracked and default to 0.
         */
        private final BitSet requiredSet = new BitSet();
        private int itemId;
        private int shopId;
        private PointRateViewType viewType;

        Builder() {
        }

        @Override
        public PointRateParam.Builder itemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        public PointRateParam.Builder shopId(int shopId) {
            this.shopId = shopId;
            return this;
        }

        @Override
        public PointRateParam.Builder viewType(PointRateViewType viewType2) {
            // Marks the property as supplied even when the argument is null, so a null passes the
            // check in build and the constructor then throws NullPointerException "Null viewType".
            requiredSet.set(0);
            this.viewType = viewType2;
            return this;
        }

        @Override
        public PointRateParam build() {
            // When the bit is clear, the loop appends each missing name after a space, giving the
            // message "Missing required properties: viewType".
            if (requiredSet.cardinality() < 1) {
                final String[] names = {
                        "viewType",
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 1; i++) {
                    if (!requiredSet.get(i)) {
                        missing.append(' ').append(names[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" +
                        missing);
            }
            return new AutoParcelGson_PointRateParam(itemId, shopId, viewType);
        }
    }
}
