/*
 * Holds an immutable request value of three long IDs and a media type that may never be null. Its
 * Builder marks each of its four setters in a BitSet, and build refuses to continue until all four
 * were called. The constructor then rejects a null type. equals, hashCode and the Parcel round
 * trip all cover the same four fields in the same order.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

import jp.co.valvilio.api.app.ichiba.model.type.RecommendItemMediaType;

final class AutoParcelGson_RecommendedItemsParam extends RecommendedItemsParam {

    public static final Parcelable.Creator<AutoParcelGson_RecommendedItemsParam> CREATOR = new Parcelable.Creator<AutoParcelGson_RecommendedItemsParam>() {

        @Override
        public AutoParcelGson_RecommendedItemsParam[] newArray(int size) {
            return new AutoParcelGson_RecommendedItemsParam[size];
        }

        @Override
        public AutoParcelGson_RecommendedItemsParam createFromParcel(Parcel in) {
            return new AutoParcelGson_RecommendedItemsParam(in);
        }
    };

    private final static ClassLoader CL = AutoParcelGson_RecommendedItemsParam.class.getClassLoader();

    private final long shopId;
    private final long itemId;
    private final long genreId;
    private final RecommendItemMediaType mediaType;

    private AutoParcelGson_RecommendedItemsParam(
            long shopId,
            long itemId,
            long genreId,
            RecommendItemMediaType mediaType) {

        this.shopId = shopId;
        this.itemId = itemId;
        this.genreId = genreId;
        // The Builder flags a property as set even when it is given null, so setMediaType(null)
        // passes build's count check and fails here with "Null mediaType" instead.
        if (mediaType == null) {
            throw new NullPointerException("Null mediaType");
        }
        this.mediaType = mediaType;
    }

    @Override
    public long shopId() {
        return this.shopId;
    }

    @Override
    public long itemId() {
        return this.itemId;
    }

    @Override
    public long genreId() {
        return this.genreId;
    }

    @Override
    public RecommendItemMediaType mediaType() {
        return this.mediaType;
    }

    @Override
    public String toString() {
        return "RecommendedItemsParam{"
                + "shopId=" + this.shopId + ", "
                + "itemId=" + this.itemId + ", "
                + "genreId=" + this.genreId + ", "
                + "mediaType=" + this.mediaType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Because the constructor forbids a null mediaType, equals and hashCode call its methods
        // directly, with no null checks.
        if (o instanceof RecommendedItemsParam) {
            RecommendedItemsParam that = (RecommendedItemsParam) o;
            return (this.shopId == that.shopId())
                    && (this.itemId == that.itemId())
                    && (this.genreId == that.genreId())
                    && (this.mediaType.equals(that.mediaType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit ID into 32 bits by XOR-ing its high and low halves, the same result as
        // Long.hashCode. For shopId 1L << 32, the shift gives 1, XOR with the original sets the
        // low bit, and the int cast keeps just 1.
        h ^= (int) ((this.shopId >>> 32) ^ this.shopId);
        h *= 1000003;
        h ^= (int) ((this.itemId >>> 32) ^ this.itemId);
        h *= 1000003;
        h ^= (int) ((this.genreId >>> 32) ^ this.genreId);
        h *= 1000003;
        h ^= this.mediaType.hashCode();
        return h;
    }

    /**
     * Reads the four values in the order writeToParcel wrote them; the Long casts unbox into the
     * long parameters, and the enum is cast back from readValue's result.
     */
    private AutoParcelGson_RecommendedItemsParam(Parcel in) {
        this(
            (Long) in.readValue(CL),
            (Long) in.readValue(CL),
            (Long) in.readValue(CL),
            (RecommendItemMediaType) in.readValue(CL));
    }

    /**
     * Keep this order identical to the Parcel constructor's reads, since values carry no names and
     * a swap would put one ID into another's slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shopId);
        dest.writeValue(this.itemId);
        dest.writeValue(this.genreId);
        dest.writeValue(this.mediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    final static class Builder extends RecommendedItemsParam.Builder {
        private long shopId;
        private long itemId;
        private long genreId;
        private RecommendItemMediaType mediaType;
        /**
         * Bits 0 to 3 stand for shopId, itemId, genreId and mediaType in that order, matching the
         * names array in build. A bit records only that the setter ran.
         */
        private final BitSet requiredFlags = new BitSet();

        @Override
        public RecommendedItemsParam.Builder setShopId(long shopId) {
            this.shopId = shopId;
            requiredFlags.set(0);
            return this;
        }

        @Override
        public RecommendedItemsParam.Builder setItemId(long itemId) {
            this.itemId = itemId;
            requiredFlags.set(1);
            return this;
        }

        @Override
        public RecommendedItemsParam.Builder setGenreId(long genreId) {
            this.genreId = genreId;
            requiredFlags.set(2);
            return this;
        }

        @Override
        public RecommendedItemsParam.Builder setMediaType(RecommendItemMediaType mediaType) {
            this.mediaType = mediaType;
            requiredFlags.set(3);
            return this;
        }

        @Override
        public RecommendedItemsParam build() {
            // All four setters are required, so any clear bit is reported. Setting only shopId and
            // itemId yields "Missing required properties: genreId mediaType".
            if (requiredFlags.cardinality() < 4) {
                String[] propertyNames = { "shopId", "itemId", "genreId", "mediaType" };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!requiredFlags.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_RecommendedItemsParam(
                    this.shopId,
                    this.itemId,
                    this.genreId,
                    this.mediaType);
        }
    }

}
