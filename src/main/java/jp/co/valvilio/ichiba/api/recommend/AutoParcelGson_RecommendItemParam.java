/*
 * Immutable value form of RecommendItemParam holding a seed shop ID, item ID, genre ID and media
 * type. Its Builder stores each property, records every one that is set in a BitSet, and build
 * refuses to construct an instance until all four have been set. Instances travel through Android
 * Parcels by writing the four values in a fixed order and reading them back in that same order
 * through the private Parcel constructor. That constructor routes into the main constructor, so
 * its null check on mediaType applies to rebuilt instances too. Equality accepts any
 * RecommendItemParam and compares through the accessors, and hashCode mixes the same four values.
 */
package jp.co.valvilio.ichiba.api.recommend;

public final class AutoParcelGson_RecommendItemParam extends RecommendItemParam {

    public static final android.os.Parcelable.Creator<AutoParcelGson_RecommendItemParam> CREATOR
            = new android.os.Parcelable.Creator<AutoParcelGson_RecommendItemParam>() {
        @Override
        public AutoParcelGson_RecommendItemParam createFromParcel(android.os.Parcel in) {
            return new AutoParcelGson_RecommendItemParam(in);
        }

        @Override
        public AutoParcelGson_RecommendItemParam[] newArray(int size) {
            return new AutoParcelGson_RecommendItemParam[size];
        }
    };
    public final long shopId;
    public final long itemId;
    public final long genreId;
    public final RecommendItemMediaType mediaType;

    private AutoParcelGson_RecommendItemParam(
            long shopId,
            long itemId,
            long genreId,
            RecommendItemMediaType mediaType) {
        this.shopId = shopId;
        this.itemId = itemId;
        this.genreId = genreId;
        // mediaType is the only reference property, so it is the only one checked. Passing null to
        // Builder.mediaType still sets its bit, so build gets past the missing-property check and
        // then fails here with NullPointerException "Null mediaType".
        if (mediaType == null) {
            throw new NullPointerException("Null mediaType");
        }
        this.mediaType = mediaType;
    }

    @Override
    public long shopId() {
        return shopId;
    }

    @Override
    public long itemId() {
        return itemId;
    }

    @Override
    public long genreId() {
        return genreId;
    }

    @Override
    public RecommendItemMediaType mediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        return "RecommendItemParam{"
                + "shopId=" + shopId + ", "
                + "itemId=" + itemId + ", "
                + "genreId=" + genreId + ", "
                + "mediaType=" + mediaType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RecommendItemParam implementation can be equal to this one, because the comparison
        // reads the other side only through its accessors. For the enum, equals is identity.
        if (o instanceof RecommendItemParam) {
            RecommendItemParam that = (RecommendItemParam) o;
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
        // Each long is folded by XORing its upper 32 bits onto itself, and the compound assignment
        // keeps only the low 32 bits. For example, shopId 1L<<32 becomes (1L<<32)|1 after the fold
        // and contributes 1 to h.
        h ^= (this.shopId >>> 32) ^ this.shopId;
        h *= 1000003;
        h ^= (this.itemId >>> 32) ^ this.itemId;
        h *= 1000003;
        h ^= (this.genreId >>> 32) ^ this.genreId;
        h *= 1000003;
        h ^= this.mediaType.hashCode();
        return h;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // The write order shopId, itemId, genreId, mediaType must match the read order in the
        // Parcel constructor. writeValue boxes each long into a Long, which is why the reads cast
        // to Long.
        out.writeValue(shopId);
        out.writeValue(itemId);
        out.writeValue(genreId);
        out.writeValue(mediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable constructor.
     *
     * @param in The Parcel in which the object is being passed.
     */
    private AutoParcelGson_RecommendItemParam(android.os.Parcel in) {
        // Values are read back in the order they were written. Delegating through this(...)
        // re-applies the mediaType null check.
        this(
                ((Long) in.readValue(CL)).longValue(),
                ((Long) in.readValue(CL)).longValue(),
                ((Long) in.readValue(CL)).longValue(),
                (RecommendItemMediaType) in.readValue(CL)
        );
    }

    /**
     * This class loader is given to readValue to resolve the stored types. It is declared after
     * CREATOR, but CREATOR only uses it once a Parcel is read, which happens after class
     * initialization has finished.
     */
    public static final ClassLoader CL = AutoParcelGson_RecommendItemParam.class.getClassLoader();

    public static final class Builder extends RecommendItemParam.Builder {
        public long shopId;
        public long itemId;
        public long genreId;
        public RecommendItemMediaType mediaType;
        /**
         * Bits 0 to 3 stand for shopId, itemId, genreId and mediaType, matching the names array in
         * build. Each setter sets its bit even when it is given a null or default value.
         */
        public final java.util.BitSet set$ = new java.util.BitSet();

        public Builder() {
        }

        @Override
        public RecommendItemParam.Builder shopId(long shopId) {
            this.shopId = shopId;
            set$.set(0);
            return this;
        }

        @Override
        public RecommendItemParam.Builder itemId(long itemId) {
            this.itemId = itemId;
            set$.set(1);
            return this;
        }

        @Override
        public RecommendItemParam.Builder genreId(long genreId) {
            this.genreId = genreId;
            set$.set(2);
            return this;
        }

        @Override
        public RecommendItemParam.Builder mediaType(RecommendItemMediaType mediaType) {
            this.mediaType = mediaType;
            set$.set(3);
            return this;
        }

        @Override
        public RecommendItemParam build() {
            // A count below four means some setter never ran. Missing names are listed in index
            // order, each with a leading space. Because RecommendItemParam.builder() presets
            // genreId and mediaType, builder().shopId(5).build() throws "Missing required
            // properties: itemId".
            if (set$.cardinality() < 4) {
                String[] names = {"shopId",
                        "itemId",
                        "genreId",
                        "mediaType"};
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(names[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_RecommendItemParam(
                    this.shopId,
                    this.itemId,
                    this.genreId,
                    this.mediaType);
        }

        /**
         * Copying goes through the setters, so every bit ends up set and build succeeds without
         * further calls. edit() relies on this.
         */
        public Builder(RecommendItemParam source) {
            shopId(source.shopId());
            itemId(source.itemId());
            genreId(source.genreId());
            mediaType(source.mediaType());
        }
    }

}
